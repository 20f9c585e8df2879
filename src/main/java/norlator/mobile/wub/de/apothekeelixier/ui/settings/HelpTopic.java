/*
 * Lists two constants, PHARMACY then FEEDBACK, whose ordinals are 0 and 1.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings;

public enum HelpTopic {
  PHARMACY,
  FEEDBACK
}
