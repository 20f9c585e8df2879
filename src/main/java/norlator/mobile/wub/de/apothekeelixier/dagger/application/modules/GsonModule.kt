/*
 * Builds the Gson used for JSON conversion, with a type adapter factory from IntervalPolymorphic
 * and the injected WidgetDeserializer; pretty printing only changes written JSON, not reading.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Widget
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetDeserializer
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.IntervalPolymorphic

class GsonModule {
    fun provideGson(widgetDeserializer: WidgetDeserializer): Gson {
        val gsonBuilder = GsonBuilder()

        gsonBuilder.registerTypeAdapterFactory(IntervalPolymorphic.TypeAdapterFactory())
        // registerTypeAdapter matches Widget exactly, so a field declared as a Widget subtype
        // bypasses this deserializer.
        gsonBuilder.registerTypeAdapter(Widget::class.java, widgetDeserializer)
        gsonBuilder.setPrettyPrinting()
        return gsonBuilder.create()
    }
}
