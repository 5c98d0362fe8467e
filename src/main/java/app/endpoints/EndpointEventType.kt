package app.endpoints

/** What happened to an endpoint: it started, failed, was updated or completed. */
enum class EndpointEventType { STARTED, FAILED, UPDATED, COMPLETED }
