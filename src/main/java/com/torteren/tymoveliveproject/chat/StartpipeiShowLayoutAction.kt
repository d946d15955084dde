/*
 * Shows the activity's llMatching layout through showLayout, then calls pipei on the same
 * MatchingActivity.
 */
package com.torteren.tymoveliveproject.chat

internal class StartpipeiShowLayoutAction(private val matchingActivity: MatchingActivity) :
    Function0<Unit> {
    override fun invoke() {
        matchingActivity.showLayout(matchingActivity.binding.llMatching)
        matchingActivity.pipei()
    }
}
