package norlator.mobile.wub.de.apothekeelixier.dagger.application.network

/**
 * A URL the code names, with its scheme and host replaced by the system property "backend.url"
 * (for example http://127.0.0.1:8080) and its path kept, so runs and tests reach the stand-in
 * server of stubs/server. Without the property the URL stays as named.
 */
fun backendUrl(url: String): String =
        System.getProperty("backend.url")?.let { url.replaceFirst(Regex("^https?://[^/]+"), it) } ?: url
