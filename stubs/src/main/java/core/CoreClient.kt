// Stand-in for the Stripe SDK's core network client (type only; the service is built from it).
package core

interface CoreClient
