package fd

import ed.x_2

/**
 * A dispatcher that runs blocks on an Android Handler's thread.
 */
abstract class e_2 : x_2()
