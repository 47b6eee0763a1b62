/*
 * Gives RsvLargeWidgetReceiver a Hilt entry point in the singleton component so that component can
 * fill its injected fields.
 */
package com.zaltanor.app.view.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RsvLargeWidgetReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface RsvLargeWidgetReceiver_GeneratedInjector {
  /**
   * The singleton component implements this method and sets the receiver's parametersRepository
   * field.
   */
  void injectRsvLargeWidgetReceiver(RsvLargeWidgetReceiver rsvLargeWidgetReceiver);
}
