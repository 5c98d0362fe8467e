// Stand-in for the Stripe SDK's data repository (type only; a repository service is built from it).
package data

interface DataRepository
