// Stand-in for the Stripe SDK's core service settings (type only; the service is built from it).
package core

interface CoreSettings
