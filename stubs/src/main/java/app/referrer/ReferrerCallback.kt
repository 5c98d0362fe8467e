// Stand-in for an install-referrer callback (type only).
package app.referrer

interface ReferrerCallback
