package app.speedcheck.flow

import direction.Direction
import flow.FlowNode
import h4.B_2
import kotlinx.coroutines.withContext

suspend fun observe(node: FlowNode, direction: Direction): Direction {
    val current = node.direction as Direction
    // Skips the context switch when the node already has this direction.
    if (direction == current) {
        return current
    }
    return withContext(B_2.b) { toggle(node, direction) }
}
