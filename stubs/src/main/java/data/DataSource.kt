// Stand-in for the Stripe SDK's data source (type only; a repository service is built from it).
package data

interface DataSource
