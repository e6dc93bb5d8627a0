/* Minified name of kotlinx.coroutines.sync.Semaphore (its implementation type). */
package b8

import kotlinx.coroutines.sync.Semaphore

interface f_2 : Semaphore
