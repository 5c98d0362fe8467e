package repository

import api.Api

/**
 * Where the profile screen's account requests go: the API they are sent through.
 */
class ApiRepository(@JvmField val api: Api)
