package params

/**
 * The parameters of a link being handled.
 */
class ParamHolder(@JvmField val params: Map<String, String?>)
