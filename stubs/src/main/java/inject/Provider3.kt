// Stand-in for javax.inject's Provider under this package's name: the same thing as app2.Provider3.
package inject

interface Provider3 : app2.Provider3
