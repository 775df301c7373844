/*
 * Switches a flow node on or off as the active node of the Back obtained from BackHolder. It first
 * reads the node's current state, which is UP only when it is the active node. It then resolves
 * TOGGLE to the opposite state and returns the state the node actually ends in.
 */
package app.speedcheck.flow

import backholder.BackHolder
import com.speedcheck.android.Back
import config.BackConfig
import direction.Direction
import direction.Direction.DOWN
import direction.Direction.TOGGLE
import direction.Direction.UP
import flow.FlowNode

suspend fun toggle(node: FlowNode, direction: Direction): Direction {

    val back = BackHolder.awaitBack() as Back
    val currentConfig = node.config as BackConfig

    val backToggle = back.activeNode

    val counterDirection = when {
        backToggle !== node -> DOWN
        else -> UP
    }

    // TOGGLE flips the current state, so an inactive node (DOWN) resolves to UP and the active
    // node resolves to DOWN.
    val newDirection = when {
        direction != TOGGLE -> direction
        counterDirection == UP -> DOWN
        else -> UP
    }

    // Updates are skipped only when this node is already active, UP is wanted and its config is
    // the same instance.
    return if ( newDirection != counterDirection
        || node !== backToggle
        || currentConfig !== back.activeConfig) {

        when (newDirection) {
            UP -> {
                val previousConfig = back.activeConfig
                // The old active node, which may be this node, is switched DOWN before the new
                // config is applied.
                backToggle?.also { back.update(it, null, DOWN) }
                try {
                    back.update(node, currentConfig, newDirection)
                }

                // Put the previously active node back if the new one could not be applied.
                catch (e: Exception) {
                    backToggle?.also { back.update(it, previousConfig, UP) }
                    throw e
                }
            }
            else -> if (newDirection == DOWN && node === backToggle) {
                back.update(node, null, DOWN)
            }
        }

        if (back.activeNode !== node) DOWN
        else UP
    } else counterDirection
}
