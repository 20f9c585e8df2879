/*
 * Unpacks a gzip-compressed tar archive while its chunks are still arriving. prepare must run
 * first to hand over the ChunkInputStream, the PublishProcessor that receives results and the
 * target locations. Each onNext pushes a chunk into the stream, and the first one starts a worker
 * thread. The worker reads the stream through gzip and tar, writes each file and emits it on the
 * processor, then completes the processor and deletes the archive file. Failures inside the worker
 * and upstream errors both end on the processor's onError.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence

import android.content.Context
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.NorlatorFile
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

// Norlator issue streaming or in chunks
class ChunkUnpackSubscriber(
    private val repository: IssueDescriptorRepository,
    private val context: Context
) : io.reactivex.subscribers.DisposableSubscriber<FileChunk>() {

    private var issueDescriptor: IssueDescriptor? = null
    private var chunkStream: ChunkInputStream? = null
    private var processor: io.reactivex.processors.PublishProcessor<NorlatorFile>? = null

    private var outputDirectory: File? = null
    private var tgzFile: File? = null
    /**
     * True while the worker has not been started; a Thread can be started only once, so onNext
     * clears this on the first chunk.
     */
    private var started = true
    private var extractedPaths: MutableList<String> = mutableListOf()

    /**
     * Runs on its own thread because its reads block until the upstream delivers the next chunk.
     */
    private val worker = Thread(Runnable {
        val startTime = System.currentTimeMillis()

        try {
            extractEntries(chunkStream!!, outputDirectory!!)
            Logger.logVerbose("Chunk Unpack Completed  in time " + (System.currentTimeMillis() - startTime) / 1000 + "seconds")
        } catch (e1: FileNotFoundException) {
            e1.printStackTrace()
            processor?.onError(e1)
        } catch (e1: IOException) {
            e1.printStackTrace()
            processor?.onError(e1)
        } catch (e1: org.apache.commons.compress.archivers.ArchiveException) {
            e1.printStackTrace()
            processor?.onError(e1)
        } finally {
            try {
                chunkStream!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    })


    fun prepare(
        descriptor: IssueDescriptor,
        istream: ChunkInputStream,
        cb: io.reactivex.processors.PublishProcessor<NorlatorFile>
    ): ChunkUnpackSubscriber {
        chunkStream = istream
        processor = cb

        issueDescriptor = descriptor
        outputDirectory = descriptor.getIssueDirectory(context)
        tgzFile = descriptor.getTgzFile(context)

        return this
    }

    /**
     * Returns the absolute paths of the extracted files. The processor is completed only after
     * every entry has been written, and the archive file is deleted after that; a failed delete is
     * only logged.
     */
    private fun extractEntries(inputStream: InputStream, outputDir: File): List<String> {
        val compressor = org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream(inputStream)
        val tarInput = org.apache.commons.compress.archivers.tar.TarArchiveInputStream(compressor)

        var tarEntry = tarInput.nextTarEntry as? org.apache.commons.compress.archivers.tar.TarArchiveEntry

        // Create a list to hold all the extracted files
        extractedPaths = mutableListOf()

        outputDir.mkdirs()

        while (tarEntry != null) {
            // Directory entries only create folders and emit nothing.
            if (tarEntry.isDirectory) {
                resolveInside(outputDir, tarEntry.name).mkdirs()
                tarEntry = tarInput.nextTarEntry as? org.apache.commons.compress.archivers.tar.TarArchiveEntry
                continue
            }
            // Each entry is written to name_tmp and renamed only after the copy, so a file under
            // its final name, and every emitted NorlatorFile, is complete. A failed rename throws,
            // and the worker reports it through onError.
            val tmpFileName = tarEntry.name + "_tmp"
            val destOutDir = resolveInside(outputDir, tmpFileName)
            destOutDir.parentFile.mkdirs()

            Logger.logVerbose("Creating output file: " + destOutDir.absolutePath)

            FileOutputStream(destOutDir).use { outputStream ->
                org.apache.commons.compress.utils.IOUtils.copy(tarInput, outputStream)
            }

            val fileName = tarEntry.name
            val dest = resolveInside(outputDir, fileName)
            if (!destOutDir.renameTo(dest))
                throw IOException("Could not rename " + destOutDir.path + " to " + dest.path)
            processor!!.onNext(NorlatorFile(dest))

            extractedPaths.add(dest.absolutePath)
            tarEntry = tarInput.nextTarEntry as? org.apache.commons.compress.archivers.tar.TarArchiveEntry
        }

        tarInput.close()
        processor!!.onComplete()
        tgzFile?.let {
            if (it.delete())
                Logger.logVerbose(it.path + " successfully deleted.")
            else
                Logger.logDebug(it.path + " could not be deleted.")
        }
        return extractedPaths
    }

    /**
     * Canonical paths reject entries that escape baseDir: with base /data/issue, the name
     * ../other/f resolves to /data/other/f and throws. The separator in the prefix check keeps a
     * sibling such as /data/issue2 from passing. The target is returned in its uncanonicalised
     * form.
     */
    private fun resolveInside(baseDir: File, name: String): File {
        val base = baseDir.canonicalFile
        val target = File(baseDir, name)
        val canonical = target.canonicalFile
        if (canonical != base && !canonical.path.startsWith(base.path + File.separator)) {
            throw IOException("Entry is outside of the target directory: $name")
        }
        return target
    }


    /**
     * Runs on the upstream thread. addChunk can block here while the queue is full, which holds
     * back further chunks until the worker reads.
     */
    override fun onNext(buffer: FileChunk) {
        chunkStream!!.addChunk(buffer)
        if (started) {
            worker.start()
            started = false
        }
    }

    /**
     * Runs when the chunk source completes and sets the download flag without waiting for the
     * worker to finish unpacking. A persistence failure is rethrown unchecked.
     */
    override fun onComplete() {
        Logger.logVerbose("Completed")
        issueDescriptor!!.flgDownloadComplete = true
        try {
            repository.save(issueDescriptor!!)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }

    override fun onError(e: Throwable) {
        Logger.logDebug("Error " + e.message)
        try {
            chunkStream!!.close()
        } catch (e1: IOException) {
            e1.printStackTrace()
        }
        // close() leaves a worker waiting in take(); the interrupt ends its stream and it reports
        // the failure itself. Before the first chunk no worker runs, so the error goes on from here.
        if (started) processor?.onError(e) else worker.interrupt()
    }
}
