// Stand-in for the Stripe SDK's repository configuration (type only; a repository service is built from it).
package repository

interface RepositoryConfig
