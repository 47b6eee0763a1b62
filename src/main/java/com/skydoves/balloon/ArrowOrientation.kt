/*
 * In RTL layouts, getRTLSupportOrientation swaps START and END; TOP, BOTTOM and all non-RTL cases
 * return the orientation unchanged.
 */
package com.skydoves.balloon

public enum class ArrowOrientation {
  BOTTOM, TOP, START, END;

  public companion object {

    internal fun ArrowOrientation.getRTLSupportOrientation(
        isRtlLayout: Boolean
    ):ArrowOrientation {
      return if (isRtlLayout) {
        when (this) {
          START -> END
          END -> START
          else -> this
        }
      } else {
        this
      }
    }
  }


}
