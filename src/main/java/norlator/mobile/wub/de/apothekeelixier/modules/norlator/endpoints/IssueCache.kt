/*
 * Delivers the files of an issue to a caller-supplied PublishProcessor from one of three sources:
 * a local tgz archive unpacked in place for debug descriptors, an already downloaded issue
 * directory, or a network download. The download path streams the response body in fixed-size
 * blocks, writing each to the tgz file on disk while pushing a copy into a Flowable that a
 * ChunkUnpackSubscriber consumes on the io scheduler. Download percentages go out on a single
 * processor exposed through getDownloadProgress. The cache and archive paths finish the caller's
 * processor themselves; on the network path that is left to the subscriber.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.endpoints

import android.content.Context
import norlator.mobile.wub.de.apothekeelixier.commons.getHeader
import norlator.mobile.wub.de.apothekeelixier.commons.logWarning
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.NorlatorFile
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptorDebug
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.ChunkInputStream
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.ChunkUnpackSubscriber
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.FileChunk
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.Observable
import io.reactivex.processors.PublishProcessor
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Provider
import org.apache.commons.compress.archivers.tar.TarArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream
import org.apache.commons.compress.utils.IOUtils

class IssueCache(
      private val issueService: IssueService,
      private val context: Context,
      private val unpackSubscriberProvider: Provider<ChunkUnpackSubscriber>)
{
    /**
     * Shared by every download this instance runs; a PublishProcessor replays nothing, so
     * subscribers only see percentages emitted after they subscribe.
     */
    private val downloadProgressUpdate = PublishProcessor.create<Int>()

    /**
     * Runs synchronously on the subscribing thread, emitting each block before writing it to disk
     * and calling onComplete once the body is exhausted; exceptions propagate to
     * createChunkFlowable, which turns them into onError.
     */
    private fun downloadToFile(issueId: String, filePath: String, emitter: FlowableEmitter<in FileChunk>) {
        val file = File(filePath)
        if ( file.exists() ) {
            Logger.logVerbose("Range request disabled. Deleting issue file " + file.name + " " + if ( file.delete() ) "Success" else "Failure")
        }
        // If the file still exists after the delete attempt, no offset is sent; otherwise the
        // byteOffset header carries file.length(), which java.io.File reports as 0 for a missing
        // file.
        val call = if ( file.exists() ) issueService.getIssue(issueId)
                   else                 issueService.getIssue(issueId, file.length().toInt())
        val response = call.execute()
        // A missing Content-Length header throws here, and a non-numeric one throws from toInt,
        // either way ending the download.
        val contentLengthStr = response.getHeader("Content-Length")!!
        val contentLength = contentLengthStr.toInt()
        val iStream = response.body()!!.byteStream()
        iStream.use {
            val inData = ByteArray(DOWNLOAD_CHUNK_SIZE)
            // Opened without append, so any existing file is truncated and holds only this
            // response's bytes.
            val oStream = FileOutputStream(filePath)
            val bufferedWriter = BufferedOutputStream(oStream)
            bufferedWriter.use {
                var readCount = iStream.read(inData, 0, inData.size)
                var sumOfPushedData = 0L
                var sumOfPushedDataAtLog = 0L
                // A read result of -1 marks the end of the stream; a zero-length read still emits
                // an empty chunk.
                while (readCount >= 0) {
                    // The bytes are copied because inData is overwritten by the next read while
                    // the buffered Flowable may still hold this chunk.
                    emitter.onNext(FileChunk(inData.copyOf(readCount), readCount, contentLength))
                    bufferedWriter.write(inData, 0, readCount)
                    sumOfPushedData += readCount

                    // Reports only after more than 1 MiB beyond the last report: with full 8 KiB
                    // reads the first comes at 129 chunks, 1,056,768 bytes, which of a
                    // 10,485,760-byte body is 105,676,800 / 10,485,760 = 10 percent after
                    // truncation.
                    if (sumOfPushedData > sumOfPushedDataAtLog + 1024 * 1024) {
                        sumOfPushedDataAtLog = sumOfPushedData
                        // The multiplication happens in Long, since sumOfPushedData is Long, so
                        // sum * 100 cannot overflow Int for large bodies.
                        val percent = (sumOfPushedData * 100 / contentLength).toInt()
                        logDownloadProgress(issueId, sumOfPushedData, contentLength, percent)
                        downloadProgressUpdate.onNext(percent)
                    }

                    readCount = iStream.read(inData, 0, inData.size)
                }
            }
        }
        emitter.onComplete()
    }

    /**
     * Walks depth-first, emitting regular files and recursing into directories without emitting
     * them; a null from listFiles is treated as an empty directory.
     */
    private fun collectFiles(file: File, list: PublishProcessor<NorlatorFile>) {
        val files = file.listFiles() ?: arrayOf()
        for (fileEntry in files) {
            if (fileEntry.isDirectory)
                collectFiles(fileEntry, list)
            else
                list.onNext(NorlatorFile(fileEntry))
        }
    }

    /**
     * Emits the entry whose name sorts last first, then every regular file under the top-level
     * subdirectories, then completes; top-level regular files other than that last one are not
     * walked, and a missing issue directory ends the processor with onError.
     */
    private fun listCachedFiles(issue: IssueDescriptor, fileUpdateSubject: PublishProcessor<NorlatorFile>) {
        val list = issue.getIssueDirectory(context).listFiles()
        if ( list != null ) {
            if ( list.size > 1 ) {
                // Plain string order on names, so "10" sorts before "9" and "9" would be picked as
                // latest.
                list.sortWith(FileNameComparator())
            }
            // As the latest file is known fetch it first. Thus fetching it has priority over others
            val latest = list[list.size - 1]
            fileUpdateSubject.onNext(NorlatorFile(latest))
            val directories = ArrayList<File>()
            for (file in list) {
                if (file.isDirectory) {
                    directories.add(file)
                }
            }
            for (directory in directories) {
                collectFiles(directory, fileUpdateSubject)
            }
            fileUpdateSubject.onComplete()
        } else {
            fileUpdateSubject.onError(IllegalStateException("Cache should be there but is not"))
        }
    }

    /**
     * Cold Flowable: each subscription starts its own download on the subscribing thread. BUFFER
     * queues chunks without bound when the consumer lags, and serialize keeps the emitter's
     * signals serialized.
     */
    private fun createChunkFlowable(descriptor: IssueDescriptor): Flowable<FileChunk> {
        return Flowable.create(FlowableOnSubscribe<FileChunk> { subscriber ->
                    try {
                        downloadToFile(descriptor.issueId!!, descriptor.getTgzFile(context).absolutePath, subscriber)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        subscriber.onError(ex)
                    }
                },
                BackpressureStrategy.BUFFER
        ).serialize()
    }

    /**
     * Sizes are truncated to whole MiB, e.g. 1,056,768 of 10,485,760 bytes logs "1/10MB 10%".
     */
    private fun logDownloadProgress(issueId: String, sumOfPushedData: Long, contentLength: Int, percent: Int) {
        Logger.logVerbose(issueId + " downloaded from network " +
                (sumOfPushedData / 1024.0 / 1024.0).toInt() +
                "/" +
                (contentLength / 1024.0 / 1024.0).toInt() +
                "MB " +
                percent +
                "%"
        )
    }

    @Throws(IOException::class)
    fun extractTar(path: String, unpackDir: String, fileUpdateSubject: PublishProcessor<NorlatorFile>) {
        val targetDirectory = File(unpackDir)
        targetDirectory.mkdirs()
        // Canonical paths resolve ".." and symbolic links, so the containment check compares real
        // locations.
        val targetCanonicalPath = targetDirectory.canonicalPath

        val inputStream = FileInputStream(path)
        inputStream.use {
            val tarInput = TarArchiveInputStream(org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream(inputStream))
            tarInput.use {
                var currentEntry = tarInput.nextEntry

                // nextEntry returns null after the last entry, which fails the type check and ends
                // the loop.
                while (currentEntry is TarArchiveEntry) {
                    val destPath = File(targetDirectory, currentEntry.name)

                    // Refuse entries that would be written outside the target directory
                    val destCanonicalPath = destPath.canonicalPath
                    // Appending the separator keeps a sibling like /data/issue2 from passing as
                    // inside /data/issue; an entry "../x" unpacked into /data/issue resolves to
                    // /data/x and aborts the whole extraction.
                    if (destCanonicalPath != targetCanonicalPath && !destCanonicalPath.startsWith(targetCanonicalPath + File.separator)) {
                        throw IOException("Archive entry outside of target directory: " + currentEntry.name)
                    }

                    if (currentEntry.isDirectory) {
                        destPath.mkdirs()
                    } else {
                        val parentFile = destPath.parentFile
                        // Tar archives need not contain directory entries, so parents are created
                        // for each file.
                        parentFile?.mkdirs()

                        Logger.logVerbose(String.format("Creating output file %s.", destPath))
                        val output = FileOutputStream(destPath)
                        // TarArchiveInputStream limits reads to the current entry, so the copy
                        // stops at that entry's end.
                        output.use { IOUtils.copy(tarInput, output) }

                        fileUpdateSubject.onNext(NorlatorFile(destPath))
                    }
                    currentEntry = tarInput.nextEntry
                }
            }
        }
        fileUpdateSubject.onComplete()
    }

    /**
     * The debug and cache paths run synchronously on the caller's thread; the network path only
     * starts the download on the io scheduler and returns at once.
     */
    fun fetchIssueFiles(descriptor: IssueDescriptor, fileUpdateSubject: PublishProcessor<NorlatorFile>) {

        // Debug descriptors not flagged for download are unpacked from a tgz already on the
        // device; any exception is wrapped in RuntimeException and thrown to the caller.
        if (descriptor is IssueDescriptorDebug && !descriptor.isDownload) {
            try {
                logWarning("Debug untaring procedure used!!!")
                val tgzPath = descriptor.getTgzFile(context).absolutePath
                val targetPath = descriptor.getIssueDirectory(context).absolutePath
                extractTar(tgzPath, targetPath, fileUpdateSubject)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
            return
        }

        if (descriptor.flgDownloadComplete) {
            Logger.logVerbose("Issue is already in cache. Getting issue files from cache")
            listCachedFiles(descriptor, fileUpdateSubject)
        } else {
            Logger.logVerbose("Getting issue files from network")
            // A fresh subscriber per call; prepare runs before subscribe so it is configured
            // before the first chunk can arrive.
            val subscriber = unpackSubscriberProvider.get()
            subscriber.prepare(descriptor, ChunkInputStream(2048), fileUpdateSubject)
            createChunkFlowable(descriptor)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(subscriber)
        }
    }

    fun getDownloadProgress(): Observable<Int> {
        return downloadProgressUpdate.toObservable()
    }

    companion object {
        /**
         * Size of the read buffer, so each emitted chunk holds at most 8 KiB.
         */
        private val DOWNLOAD_CHUNK_SIZE = 8 * 1024
    }


    /**
     * Compares bare file names with case-sensitive String.compareTo, ignoring the parent path.
     */
    class FileNameComparator : Comparator<File> {

        override fun compare(file1: File, file2: File): Int {
            return file1.name.compareTo(file2.name)
        }
    }
}
