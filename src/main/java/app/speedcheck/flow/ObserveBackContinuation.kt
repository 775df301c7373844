/*
 * Runs toggle on the IO dispatcher unless the requested direction already equals the node's stored
 * direction, which is then returned unchanged.
 */
package app.speedcheck.flow

import direction.Direction
import flow.FlowNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun observe(node: FlowNode, direction: Direction): Direction {
    val current = node.direction as Direction
    if (direction == current) {
        return current
    }
    return withContext(Dispatchers.IO) { toggle(node, direction) }
}
