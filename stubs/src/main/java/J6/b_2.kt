// Stand-in for J6.b_2 (Firebase's EncodingException under a shrunk name): a value could not be encoded.
package J6

class b_2(message: String) : Exception(message)
