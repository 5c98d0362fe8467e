// Stand-in for a play-services client call's result under a short name.
package clientresults

class ClientResult
