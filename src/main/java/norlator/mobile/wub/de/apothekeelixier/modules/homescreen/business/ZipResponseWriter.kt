/*
 * Writes a downloaded zip body to downloadDirectory/timestamp.zip and returns that file.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business

import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File

class ZipResponseWriter : (Response<ResponseBody>, File, String) -> File {

    private fun writeResponseBody(body: ResponseBody, outputDirectory: File): File {
        // Creates missing parent directories first. The whole body is read into memory, written in
        // one step, then closed by use.
        outputDirectory.parentFile?.mkdirs()
        body.use { outputDirectory.writeBytes(it.bytes()) }
        return outputDirectory
    }

    override fun invoke(response: Response<ResponseBody>, downloadDirectory: File, cacheTimeStamp: String): File {
        // A response without a body throws a NullPointerException here.
        val responseBody = response.body()!!
        val outputDirectory = File(downloadDirectory, "${cacheTimeStamp}.zip")
        return writeResponseBody(responseBody, outputDirectory)
    }
}
