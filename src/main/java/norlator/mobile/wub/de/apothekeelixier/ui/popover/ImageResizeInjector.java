/*
 * Stores an ImageBoundsReader in PopoverFragment's imageResizeManager field by direct assignment,
 * so a later call replaces the earlier value.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.popover;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.photo.business.ImageBoundsReader;

public abstract class ImageResizeInjector implements MembersInjector<PopoverFragment> {

  public static void setImageResizeManager(PopoverFragment instance,
      ImageBoundsReader imageResizeManager) {
    instance.imageResizeManager = imageResizeManager;
  }
}
