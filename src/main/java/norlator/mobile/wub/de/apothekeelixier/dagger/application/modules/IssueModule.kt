/*
 * Supplies the issue feature: IssueService from Retrofit, Moshi adapters for the new_norlator
 * Issue and Article and for the norlator Issue, and fixed settings. These settings are a count of
 * 4, a one-day duration, ANDROID format and RETINA resolution.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.endpoints.IssueService
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.Article
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.Issue
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.Issue as NorlatorIssue

import org.threeten.bp.Duration
import org.threeten.bp.temporal.ChronoUnit

import retrofit2.Retrofit

class IssueModule {
    fun provideIssueService(adapter: Retrofit): IssueService =
            adapter.create(IssueService::class.java)

    /**
     * The unaliased Issue here is the new_norlator type. The norlator one is reachable only as
     * NorlatorIssue.
     */
    fun provideIssueAdapter(moshi: Moshi): JsonAdapter<Issue> =
            moshi.adapter(Issue::class.java)

    /**
     * Two different Issue types exist; the alias keeps this adapter apart from the new_norlator one
     * above.
     */
    fun provideNorlatorIssueAdapter(moshi: Moshi): JsonAdapter<NorlatorIssue> =
            moshi.adapter(NorlatorIssue::class.java)

    fun provideArticleAdapter(moshi: Moshi): JsonAdapter<Article> =
            moshi.adapter(Article::class.java)

    fun provideIssueCount(): Int = 4

    /**
     * ThreeTen treats ChronoUnit.DAYS as an exact 24-hour span, so this Duration is 24 hours.
     */
    fun provideIssueDuration(): Duration = Duration.of(1, ChronoUnit.DAYS)

    fun provideIssueFormat(): IssueDescriptor.Format = IssueDescriptor.Format.ANDROID

    fun provideIssueResolution(): IssueDescriptor.Resolution = IssueDescriptor.Resolution.RETINA
}
