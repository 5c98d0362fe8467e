// Stand-in for the Stripe SDK's authentication result (type only).
package authresult

interface AuthenticationResult
