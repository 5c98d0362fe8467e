// Stand-in for a library runtime's dependency module, as its factory creates it.
package runtime

interface RuntimeModule
