/*
 * Adds format=LANDSCAPE to the wrapped UpperCaseParamsInterceptor's parameters; the wrapped one
 * serves only as a map source, never intercepting here.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network

class V4ParamsInterceptor(private val mandatoryV4ParamsInterceptor: UpperCaseParamsInterceptor) : MandatoryParamsInterceptor() {

    override fun getParams(): Map<String, String> {
        return mandatoryV4ParamsInterceptor.getParams().toMutableMap().apply {
            /* Always use landscape */
            put("format", "LANDSCAPE")
        }.toMap()
    }
}
