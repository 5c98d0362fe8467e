// Stand-in for a library runtime's configuration, as its factory creates it.
package runtime

interface RuntimeConfig
