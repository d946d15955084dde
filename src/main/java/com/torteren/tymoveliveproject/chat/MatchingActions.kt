package com.torteren.tymoveliveproject.chat

/*
 * The actions MatchingActivity hands to its dialogs, its camera and its request results; each one
 * builds the class of this package that does the work.
 */

internal fun finishCallDialogAction(matchingActivity: MatchingActivity): () -> Unit =
    OnCreateCancelMatch(matchingActivity)

internal fun openCameraCallback(matchingActivity: MatchingActivity) = OpenCameraCallback(matchingActivity)

internal fun pipeiParamResultAction(json: String, matchingActivity: MatchingActivity): () -> Unit =
    PipeiParamParseAction(json, matchingActivity)

internal fun startpipeiResultAction(matchingActivity: MatchingActivity): () -> Unit =
    StartpipeiShowLayoutAction(matchingActivity)

internal fun quxiaopipeiResultAction(isFinishActivity: Boolean, matchingActivity: MatchingActivity): () -> Unit =
    QuxiaopipeiFinishAction(isFinishActivity, matchingActivity)

internal fun minutesPayResultAction(matchingActivity: MatchingActivity): () -> Unit =
    MinutesPayDeduct(matchingActivity)

/** NoFreeDialog's first button: invite friends for more free matches. */
internal fun noFreeRechargeAction(matchingActivity: MatchingActivity): () -> Unit =
    PipeiInviteAction(matchingActivity)

/** NoFreeDialog's second button: become a VIP. */
internal fun noFreeCancelAction(matchingActivity: MatchingActivity): () -> Unit =
    PipeiVipAction(matchingActivity)

internal fun shoufeiInfoResultAction(json: String, matchingActivity: MatchingActivity): () -> Unit =
    ShoufeiInfoParseAction(json, matchingActivity)

internal fun addFriendResultAction(matchingActivity: MatchingActivity): () -> Unit =
    FriendRequestSent(matchingActivity)

internal fun timerRechargeAction(matchingActivity: MatchingActivity): () -> Unit =
    CallingTimeoutOpenDiamond(matchingActivity)

internal fun timerCancelAction(matchingActivity: MatchingActivity): () -> Unit =
    CallingTimeoutCancel(matchingActivity)

internal fun addFraendRechargeAction(matchingActivity: MatchingActivity): () -> Unit =
    OpenDiamondAndCancelMatch(matchingActivity)

internal fun addFraendCancelAction(matchingActivity: MatchingActivity): () -> Unit =
    CancelMatch(matchingActivity)
