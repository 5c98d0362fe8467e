// Stand-in for javax.inject's Provider under the name the offer screens cast to: the same thing as Provider3.
package inject

interface InstanceProvider : Provider3
