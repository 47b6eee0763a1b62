/*
 * Lists the closed set of home intents as one sealed hierarchy, so a when over HomeIntent can be
 * exhaustive. Five cases also implement NoReduceState, while ParametersUpdated, ViewCreated,
 * DrawerChanged and ShowConnectingState do not.
 */
package com.zaltanor.app.view.home

import com.zaltanor.app.db.model.Parameters
import com.zaltanor.app.navigation.NoReduceState

public sealed class HomeIntent {
  public object OpenDrawer : HomeIntent(), NoReduceState

  public object OpenSubscriptions : HomeIntent(), NoReduceState

  public data class OpenLocations(
    public val runningOnTv: Boolean,
  ) : HomeIntent(), NoReduceState

  public object ShowAlwaysOnMessage : HomeIntent(), NoReduceState

  public object SwitchButtonClicked : HomeIntent(), NoReduceState

  public data class ParametersUpdated(
    public val parameters: Parameters,
  ) : HomeIntent()

  public data class ViewCreated(
    public val runningOnTv: Boolean,
  ) : HomeIntent()

  public data class DrawerChanged(
    public val opened: Boolean,
  ) : HomeIntent()

  /**
   * Defines its own equals, hashCode and toString. Any ShowConnectingState equals any other, so
   * hashCode returns one fixed constant to keep the equals/hashCode contract.
   */
  public object ShowConnectingState : HomeIntent() {
    override fun toString(): String = "ShowConnectingState"

    override fun hashCode(): Int = -1703758077

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ShowConnectingState) return false

      return true
    }
  }
}
