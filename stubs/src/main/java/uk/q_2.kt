// Stand-in for uk.q_2 (kotlinx.serialization's JsonImpl under a shrunk name): a Json made from a configuration and a module.
package uk

import X.r0_2
import lk.d_2

class q_2(configuration: r0_2, module: d_2) : c_2(configuration, module)
