/*
 * Empty sealed base shared by this package's polymorphic adapter factories.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

sealed class PolymorphicFactoryBase<T : Any>
