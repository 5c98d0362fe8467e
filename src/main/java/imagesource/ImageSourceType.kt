package imagesource

/** Where a picked image comes from: the one enum of app.dispatch8, under the name the Kotlin callers use. */
typealias ImageSourceType = app.dispatch8.ImageSourceType
