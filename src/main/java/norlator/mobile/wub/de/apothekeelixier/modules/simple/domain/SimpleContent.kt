/*
 * ImprintResponse and PrivacyResponse pass their text up here as content.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.simple.domain

sealed class SimpleContent(val content: String?)
