package norlator.mobile.wub.de.apothekeelixier.dagger.application;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.ProviderOfLazy;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import norlator.mobile.wub.de.apothekeelixier.App;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.location.Geocoder;
import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.google.gson.Gson;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.support.ConnectionSource;
import com.patloew.rxlocation.RxLocation;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.picasso.Picasso;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;
import java.io.File;
import java.lang.Boolean;
import java.lang.Integer;
import java.lang.Long;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import norlator.mobile.app.de.apothekeelixier.ui.emergency.EmergencyFragment;
import norlator.mobile.app.de.apothekeelixier.ui.emergency.EmergencyListMembersInjector;
import norlator.mobile.app.de.apothekeelixier.ui.emergency.EmergencyMapMembersInjector;
import norlator.mobile.app.de.apothekeelixier.ui.emergency.EmergencyPharmacyMapFragment;
import norlator.mobile.app.de.apothekeelixier.ui.emergency.EmergencyPharmacyViewModel;
import norlator.mobile.app.de.apothekeelixier.ui.emergency.EmergencyPharmacyViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.AppMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ar.detection.ArConfigStore;
import norlator.mobile.wub.de.apothekeelixier.ar.detection.ArConfigStoreFactory;
import norlator.mobile.wub.de.apothekeelixier.ar.detection.ArDataSynchronizer;
import norlator.mobile.wub.de.apothekeelixier.ar.detection.ArRepositoryFactory;
import norlator.mobile.wub.de.apothekeelixier.ar.detection.MarkerDetector;
import norlator.mobile.wub.de.apothekeelixier.common.EventBus;
import norlator.mobile.wub.de.apothekeelixier.content.cache.ContextualCacheFactory;
import norlator.mobile.wub.de.apothekeelixier.content.cache.ContextualStoreFactory;
import norlator.mobile.wub.de.apothekeelixier.content.cache.ImprintCacheWriter;
import norlator.mobile.wub.de.apothekeelixier.content.cache.ImprintErrorFallback;
import norlator.mobile.wub.de.apothekeelixier.content.cache.LegalContentRepository;
import norlator.mobile.wub.de.apothekeelixier.content.cache.PreferenceCacheFactory;
import norlator.mobile.wub.de.apothekeelixier.content.cache.PrivacyCacheWriter;
import norlator.mobile.wub.de.apothekeelixier.content.cache.PrivacyErrorFallback;
import norlator.mobile.wub.de.apothekeelixier.content.cache.SimpleContentViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.activity.ActivityProvidersModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.activity.ArticleLanguageProcessorFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.activity.BarcodeManagerFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.activity.BarcodeModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.activity.BooleanProcessorFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.activity.FragmentManagerFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.activity.HomeScreenJsonAdapterFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.activity.ItemAnimatorFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.activity.KnowledgeProcessorFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.activity.MoshiModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.activity.MyDrugsMenuProvidesFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.activity.PackageManagerFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.activity.PhotoModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.activity.RemindersMenuProvidesFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.activity.RemindersModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.activity.ViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.activity.ViewModelFactoryFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.ActivityManagerFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.AlarmManagerFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.AndroidIdFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.AppProvidersModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.ApplicationFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.AssetManagerFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.DeviceTypeProvider;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.FingerprintManagerFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.GeocoderFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.NotificationManagerFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.PackageNameFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.ReminderUseCaseModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.ScheduleAlarmsUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.ScheduleCalendarUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.SharedPreferencesFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.SystemServiceModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.database.AlternateConnectionSourceFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.database.CartDaoFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.database.ConfigStringFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.database.ConnectionSourceFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.database.DatabaseModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.database.DatabaseVersionFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.database.DrugDaoFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.database.DrugDetailsDaoFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.database.DrugInventoryItemDaoFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.database.InteractionEntryDaoFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.database.InteractionItemDaoFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.database.IssueDescriptorDaoFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.database.ItemDaoFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.database.LeafletHistoryDaoFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.database.OpenHelperFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.database.OrderDaoFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.database.PhotoDaoFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.database.ReminderDaoFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.database.ResourceStringFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.database.TransactionManagerFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.AppFilesDirFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.ArApiFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.ArConfigAdapterFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.ArNetworkModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.ArticleServiceFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.ArticlesModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.ChangePharmacyNavigationFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.ContextServiceFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.CooperationsFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.CooperationsLoaderFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.CooperationsModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.CooperationsRepositoryFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.CustomerCooperationsAdapterFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.DateFormatFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.DateFormatFactory2;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.DrugApiServiceFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.DrugModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.DrugsAdapterFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.DynamicTextsServiceFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.EmergencyPharmacySearchServiceFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.GsonFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.GsonModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.IntegerFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.IntegerValueFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.InteractionManagerFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.InteractionModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.InteractionServiceFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.IssueFormatFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.IssueModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.IssueResolutionFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.IssueServiceFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.LocalStorageAdapterFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.LocationModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.MagazinesModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.MagazinesServiceFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.OkHttpClientFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.PharmacyLocationsServiceFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.PharmacyModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.PharmacySearchServiceFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.PharmacyServicesFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.PharmacyServicesModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.PreorderHelperFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.PreorderMenuFactory2;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.PreorderNavigationFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.PreorderServiceModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.ProvidedValueFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.ReadWriteLockFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.ReminderModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.RxLocationFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.SimpleContentModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.SimpleContentServiceFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.SpecialOffersModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.SpecialOffersServiceFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.SwipeAdapterFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.SwipeRevealFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.UserManagerFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.UserManagerModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.VoiceManagerFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.VoiceModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.VoiceServiceFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.WorkManagerFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.WorkManagerModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.ApiClientModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.ApiCredentialsFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.AuthenticatedOkHttpClientFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.ConverterFactoryFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.DateAdapter;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.DeviceParamsInterceptor;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.GsonConverterFactoryFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.GsonRetrofitFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.HomeScreenModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.HomeScreenStyleDownloaderFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.JsonConfigFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.LayoutStorageApiFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.LoggingInterceptorFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.LoggingOkHttpClientFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.NetworkModule;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.PicassoDownloaderFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.PicassoFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.RetrofitFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.RetrofitWithRxFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.RxAdapterFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.RxRetrofitFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.SessionOkHttpClientFactory;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.UpperCaseParamsInterceptor;
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.V4ParamsInterceptor;
import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.SecurityPreferences;
import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.SecurityPreferencesFactory;
import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.pattern.PatternStorage;
import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.pattern.PatternStorageFactory;
import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.pin.PinStorage;
import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.pin.PinStorageFactory;
import norlator.mobile.wub.de.apothekeelixier.di.serialization.StoreConfigFactory;
import norlator.mobile.wub.de.apothekeelixier.di.serialization.StoreServiceFactory;
import norlator.mobile.wub.de.apothekeelixier.di.serialization.UserKeyCleaner;
import norlator.mobile.wub.de.apothekeelixier.di.serialization.UserPersistence;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.AddItemToCartUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.AddItemsToNewCartUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.AlarmsRescheduleUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.AppFlagChecker;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ArticlesUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.AudioPlayingStatusUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.BaseUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.BookingUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CacheLatestHomeScreenStyleUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CacheLatestHomeScreenStyleUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CancelAlarmsUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CartBranchAssignmentUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CartListUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CartResetCompletable;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CartSaveUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CartsWithItemUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ClusterBoundsUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ClusterPharmacyDetailsUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ClusterPharmacyDetailsUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CommonsUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ContextUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ContextUseCaseFactory2;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CoreUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CoverUrlUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CurrentLocationUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CurrentLocationUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CustomerNumberSingle;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CustomerNumberSingleFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CustomerNumberUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CustomerNumberUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.DarkModeDetector;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.DataUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.DaysSinceEpochUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.DefaultCustomerNumberUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.DefaultUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.DownloadNewHomeScreenUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.DrugDetailsLoader;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.DrugInventoryItemUnscheduleUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.DrugUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.DrugsDetailUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.DrugsUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.EmergencyPharmacySearchUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.FindOrderByItemUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.FirstCartIdOrNewUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.FirstIssueDescriptorUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.FreeOfChargeUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GatewayCacheUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GatewayUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GatewayUseCaseFactory2;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetLeafletsUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetLeafletsUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetLocalHomeScreenStyleVersionUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetLocalHomeScreenStyleVersionUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.HomeScreenStreamUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.HomeScreenStyleUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.HomeScreenSupportedVersionUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.HomeScreenUpdateCheck;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.HomeScreenUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.HomeScreenVersionSaver;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.HomeScreenVersionUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.HomeScreenVersionUseCase2;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.HomeScreenVersionUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.HomescreenUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.InfoListSingle;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.IsOnlineUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.IssueCacheExpiryCheck;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.IssueCountUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.IssueListUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.IssueTrimUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.IssueUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LargeHeapMemoryLimit;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LoadHomeScreenLayout;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LoadLocalPharmacyClusters;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LoadSpecialOffersUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LoadUserUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LocationEnabledCheckUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LocationEnabledCheckUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LocationPermissionUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LocationPermissionUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.MagazineBookingDataUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.MagazineBookingTitleUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.MakeReservationUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.MarkersInBoundsUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.MarkersInBoundsUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.MemoryMonitorUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.NoArgUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.NorlatorHelperUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.NorlatorIssueSyncFlowable;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.NorlatorIssueSyncFlowableFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.NotificationUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.OrderItemMatcher;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PersistenceUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PersistenceUseCaseFactory2;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyDataUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyDetailsByCodeUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyDetailsStateUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyListTrimmer;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyLocationsUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyManagerUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyOffersUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyPageContentLoader;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacySearchRepositoryFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacySearchUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacySearchUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacySearchUseCaseFactory2;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacySearchUseCaseFactory3;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyServiceCatalogUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyServicesUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyStorageInfoUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyStorageUpdateScheduler;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyUseCaseFactory2;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PreorderDeviceUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PreorderInfoUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PreorderPersistenceUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PreorderUseCaseFactory2;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ProductFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ProductUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ProfileUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ProviderUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.RecentOrdersForItemsUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ReminderDrugInventoryUpdater;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ReminderEnabledUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ReminderEnabledUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ReminderListTextUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ReminderUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.RemoveUnknownIssueDescriptors;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SaveDrugInventoryItemUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SaveIssueDescriptorUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SaveIssueDescriptorUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SaveIssueDescriptorsUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SaveIssueDescriptorsUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SavePharmaciesSingle;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleAlarmsUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleAlarmsUseCaseImpl;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ScheduleCalendarUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SchedulePharmacyUpdateUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SchedulePharmacyUpdateUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SearchArticlesUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SearchResultUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SearchUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ServiceStateUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SessionUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SingletonUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SyncUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.TextUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.UpdateScheduleUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.UserManagerUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.UtilsUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.VersionUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.WorkUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.WorkUseCaseFactory2;
import norlator.mobile.wub.de.apothekeelixier.drugfilter.AdjustNotificationsUseCase;
import norlator.mobile.wub.de.apothekeelixier.drugfilter.AdjustNotificationsUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.drugfilter.DrugInventoryRepositoryFactory;
import norlator.mobile.wub.de.apothekeelixier.drugfilter.DrugInventoryService;
import norlator.mobile.wub.de.apothekeelixier.drugfilter.PackageShortageFilter;
import norlator.mobile.wub.de.apothekeelixier.drugfilter.PackageShortageFilterFactory;
import norlator.mobile.wub.de.apothekeelixier.features.pharmacy.repository.CacheManagerFactory;
import norlator.mobile.wub.de.apothekeelixier.features.pharmacy.repository.PharmacyDetailsStorage;
import norlator.mobile.wub.de.apothekeelixier.features.pharmacy.repository.PharmacyRepository;
import norlator.mobile.wub.de.apothekeelixier.features.pharmacy.repository.PharmacySetupStorage;
import norlator.mobile.wub.de.apothekeelixier.g.m.a.ImageSaver;
import norlator.mobile.wub.de.apothekeelixier.g.m.a.ImageSaverFactory;
import norlator.mobile.wub.de.apothekeelixier.homescreen.widgets.ContainerWidgetBuilder;
import norlator.mobile.wub.de.apothekeelixier.homescreen.widgets.HomeScreenWidgetBuilder;
import norlator.mobile.wub.de.apothekeelixier.homescreen.widgets.HomescreenDeviceFactory;
import norlator.mobile.wub.de.apothekeelixier.homescreen.widgets.HomescreenHelperFactory;
import norlator.mobile.wub.de.apothekeelixier.inventorystore.DrugInventoryDaoFactory;
import norlator.mobile.wub.de.apothekeelixier.inventorystore.DrugInventoryRepository;
import norlator.mobile.wub.de.apothekeelixier.magazines.MagazinesRepository;
import norlator.mobile.wub.de.apothekeelixier.magazines.MagazinesRepositoryFactory;
import norlator.mobile.wub.de.apothekeelixier.migration.DrugServiceFactory;
import norlator.mobile.wub.de.apothekeelixier.migration.LocalDataMigrator;
import norlator.mobile.wub.de.apothekeelixier.migration.avo.AvoDatabaseMigrator;
import norlator.mobile.wub.de.apothekeelixier.migration.avo.AvoMigrator;
import norlator.mobile.wub.de.apothekeelixier.migration.avo.DrugManagerProvider;
import norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints.ArApi;
import norlator.mobile.wub.de.apothekeelixier.modules.ar.endpoints.ArConfig;
import norlator.mobile.wub.de.apothekeelixier.modules.articles.business.ArticlesManager;
import norlator.mobile.wub.de.apothekeelixier.modules.articles.business.ArticlesManagerImpl;
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes;
import norlator.mobile.wub.de.apothekeelixier.modules.articles.endpoints.ArticleService;
import norlator.mobile.wub.de.apothekeelixier.modules.barcode.business.BarcodeManager;
import norlator.mobile.wub.de.apothekeelixier.modules.barcode.business.BarcodeManagerImpl;
import norlator.mobile.wub.de.apothekeelixier.modules.barcode.business.BarcodeScannerFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CooperationColorRepository;
import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CooperationMappings;
import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CooperationParser;
import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CustomerCooperationsInfo;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManagerImpl;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugDetails;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Photo;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.endpoints.DrugApiService;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.persistence.DrugStoreFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.persistence.ItemRepository;
import norlator.mobile.wub.de.apothekeelixier.modules.druginventory.domain.DrugInventoryItem;
import norlator.mobile.wub.de.apothekeelixier.modules.dynamictexts.business.DynamicTextsFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.dynamictexts.business.DynamicTextsRepository;
import norlator.mobile.wub.de.apothekeelixier.modules.dynamictexts.business.DynamicTextsService;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.AssetImageUrlResolver;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.AssetLoaderFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.CacheTimestampProvider;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.ConfigFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.EventTrackerFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.FileExistsCheck;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.FileStorageFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeControllerFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeDataSourceFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeInteractorFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomePresenterFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenManager2;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenStyleDownloader;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenStyleRepository;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenVersionDelegate;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeStateFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.MarkerPathResolver;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.RemoteHomeScreenStyleDownloader;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.SettingsRepositoryFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.StyleDirectories;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.StyleUnzipper;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.WidgetImageResolver;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.ZipArchiveFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.ZipResponseWriter;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.endpoints.LayoutStorageApi;
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionBusinessFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager;
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManagerImpl;
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry;
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionItem;
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.endpoints.InteractionService;
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.persistence.InteractionEntryStore;
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.persistence.InteractionRepositoryFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.business.LeafletBusinessFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.business.LeafletsHistoryManagerImpl;
import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.domain.LeafletHistory;
import norlator.mobile.wub.de.apothekeelixier.modules.locationManager.LocationManager;
import norlator.mobile.wub.de.apothekeelixier.modules.locationManager.RxLocationManager;
import norlator.mobile.wub.de.apothekeelixier.modules.magazines.endpoints.MagazinesService;
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business.AssetsHomeScreenDeserializer;
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business.ButtonWidgetRules;
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business.CompositeWidgetRules;
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business.FilesHomeScreenDeserializer;
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business.HomeScreenLoader;
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business.HomescreenBusinessFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business.HomescreenControllerFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business.HomescreenDataSourceFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business.HomescreenPresenterFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business.NewsAndOffersWidgetRules;
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business.TextWidgetRules;
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.HomeScreenRoot;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.AudioServiceMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.NorlatorAudioService;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.IssuePreviewLoader;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.NewIssueNotifier;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.NotificationHelperFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.PicassoImageLoaderFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.data.LatestIssueSource;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.data.NorlatorPresenterFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.data.UriToFileCopier;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetDeserializer;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetDeserializer_Factory;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.endpoints.IssueCache;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.endpoints.IssueEndpointFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.endpoints.IssueService;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.ChunkUnpackSubscriber;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.IssueDescriptorRepository;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.IssueRepositoryFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.IssueStoreFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.NorlatorSAFAccess;
import norlator.mobile.wub.de.apothekeelixier.modules.onboarding.OnboardingActivity;
import norlator.mobile.wub.de.apothekeelixier.modules.onboarding.OnboardingActivityL;
import norlator.mobile.wub.de.apothekeelixier.modules.onboarding.OnboardingActivityMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.modules.onboarding.OnboardingManager;
import norlator.mobile.wub.de.apothekeelixier.modules.onboarding.OnboardingPageFragment;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyInfoFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManagerImpl;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacySearchRepository;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.endpoints.EmergencyPharmacySearchService;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.endpoints.PharmacySearchService;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations.ChildWorkerFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations.PharmacyLocationWorkerFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations.PharmacyLocationWorkerFactory_Factory;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations.PharmacyLocationsService;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations.UpdateLocalPharmaciesStorageWorker;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations.UpdateLocalPharmaciesStorageWorkerFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacyservices.endpoints.PharmacyServicesService;
import norlator.mobile.wub.de.apothekeelixier.modules.photo.business.ImageBoundsReader;
import norlator.mobile.wub.de.apothekeelixier.modules.photo.business.ImageBoundsReaderFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.photo.business.PhotoManager;
import norlator.mobile.wub.de.apothekeelixier.modules.photo.business.PhotoManagerImpl;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderIntents;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManager;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManagerImpl;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManagerImpl2;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManagerImplFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderServiceFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.SingletonFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.reboot.RebootReceiver;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.business.reboot.RebootReceiver_MembersInjector;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.AlarmSchedulerFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.CalendarManager;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.EventValuesBuilder;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.NotificationTextFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.ReminderAlarmReceiver;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.ReminderAlarmReceiverInjector;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.RescheduleAlarmsStateFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.RescheduleAlarmsWork;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.RescheduleAlarmsWorkInjector;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.RescheduleCalendarStateFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.RescheduleCalendarWork;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.RescheduleCalendarWorkInjector;
import norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.SystemCalendarFinder;
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderHandlerFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManagerImpl;
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart;
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.CartValidator;
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.CartValidator_Factory;
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order;
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.endpoints.PreorderService;
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.persistence.CartRepository;
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.persistence.PreorderStore_Factory;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.AppStateObserver;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.AppStateObserver_Factory;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.NoneSecurityStrategy;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.NoneSecurityStrategy_Factory;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityDialogFragment;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityLock_Factory;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityManager;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityPresenter_Factory;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityPromptController;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityStrategySelector;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityStrategySelector_Factory;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.pattern.PatternEnterDialogFragment;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.pattern.PatternFragmentMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.pattern.PatternInitFragmentMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.pattern.PatternInitPresenter;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.pattern.PatternInitPresenter_Factory;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.pin.PinEnterDialogFragment;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.pin.PinInitPresenter;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.pin.PinInitPresenter_Factory;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.touch.TouchEnterDialogFragment;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.touch.TouchHandler;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.touch.TouchHandlerMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.touch.TouchHandler_Factory;
import norlator.mobile.wub.de.apothekeelixier.modules.simple.endpoints.SimpleContentService;
import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.endpoints.SpecialOffersService;
import norlator.mobile.wub.de.apothekeelixier.modules.user.business.UserManager;
import norlator.mobile.wub.de.apothekeelixier.modules.user.business.UserManagerImpl;
import norlator.mobile.wub.de.apothekeelixier.modules.user.business.UserRepository_Factory;
import norlator.mobile.wub.de.apothekeelixier.modules.voice.business.VoiceInteractorFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.voice.business.VoiceManager;
import norlator.mobile.wub.de.apothekeelixier.modules.voice.business.VoiceManagerImpl;
import norlator.mobile.wub.de.apothekeelixier.modules.voice.business.VoiceRecorder;
import norlator.mobile.wub.de.apothekeelixier.modules.voice.business.VoiceRecorderFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.voice.endpoints.VoiceService;
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ScreenWidgetRulesFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ScreenWidgetViewBuilderRegistry;
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.WidgetBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.WidgetRulesSelector;
import norlator.mobile.wub.de.apothekeelixier.offers.repository.SpecialOffersRepository;
import norlator.mobile.wub.de.apothekeelixier.offers.repository.SpecialOffersRepositoryFactory;
import norlator.mobile.wub.de.apothekeelixier.persistence.BackupManagerFactory;
import norlator.mobile.wub.de.apothekeelixier.persistence.BackupService;
import norlator.mobile.wub.de.apothekeelixier.persistence.DatabaseMigrations;
import norlator.mobile.wub.de.apothekeelixier.persistence.DbBackuper;
import norlator.mobile.wub.de.apothekeelixier.persistence.FileEncrypter;
import norlator.mobile.wub.de.apothekeelixier.persistence.FileEncrypterFactory;
import norlator.mobile.wub.de.apothekeelixier.persistence.MigrationRunnerFactory;
import norlator.mobile.wub.de.apothekeelixier.persistence.OrmDatabaseHelper;
import norlator.mobile.wub.de.apothekeelixier.persistence.Zipper;
import norlator.mobile.wub.de.apothekeelixier.persistence.ZipperFactory;
import norlator.mobile.wub.de.apothekeelixier.persistence.migrations.CustomerNumberMigration;
import norlator.mobile.wub.de.apothekeelixier.persistence.migrations.MigrationFactory;
import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.FileExistenceChecker;
import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.LocalStorageData;
import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.OkioSourceProvider;
import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.PharmacyAssetLoader;
import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.PharmacyFileCache;
import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.PharmacyHelperFactory;
import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.PharmacyLoaderFactory;
import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.PharmacySearchCacheFactory;
import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.PharmacySearchFactory;
import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.PharmacyStorageFactory;
import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.PharmacyStorageRepository;
import norlator.mobile.wub.de.apothekeelixier.persistence.preferences.PreferenceFlagsStore;
import norlator.mobile.wub.de.apothekeelixier.tracking.preferences.TrackingPreferences;
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.PharmacyServiceFactory;
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker;
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ServiceFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.EmergencyDetailsPharmacyActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.PhotoDialogFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.PresenterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.StopActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.Themer;
import norlator.mobile.wub.de.apothekeelixier.ui.about.AboutFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.actiondialog.ActionDialogFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.actiondialog.ActionDialogLauncher;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.ArActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.ArActivityMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.ArTutorialActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.ArTutorialPageFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.BarcodeDetectionFilter;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.BarcodeDetectionFilterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.FeedbackDialogBuilder;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.FeedbackDialogBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.MedicationPlanScreen;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.MedicationPlanScreenFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.ArAvailabilityUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.CreateItemFromMedPlanItemUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.CreateItemFromMedPlanItemUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.CreateNoteFromMedPlanItemUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.CreateNoteFromMedPlanItemUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.DeserializeMedicationPlan;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.GeneratorFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.GetDrugByPznAsItemUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.GetDrugByPznAsItemUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.GetNoteContentFromMedPlanItemUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.GetNoteContentFromMedPlanItemUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.LeafletsPresenterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.MergeFoundMedicationPlanItems;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.MergeFoundMedicationPlanItemsFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.MergeItemsReducer;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.MergeItemsReducerFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.OnlinePlanParser;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.OnlinePlanParserFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.ParseCsvToFoundItemsUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.ParseCsvToFoundItemsUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.PendingDrugSaver;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.PipeSeparatedPznParser;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.PipeSeparatedPznParserFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.ScheduleItemsUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.ScheduleItemsUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.XmlMedicationPlanParser;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.XmlMedicationPlanParserFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.viewmodels.ArViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.viewmodels.ArViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.articledetails.ArticleDetailsActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.articledetails.ArticleDetailsActivity_MembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.articledetails.ArticleDetailsFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.articledetails.ArticleDetailsViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.arvideo.ArVideoActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.barcode.BarcodeActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.barcode.BarcodeActivity_MembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity_MembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseThemerTrackingInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.base.DeviceTypeMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.base.FullScreenDialogFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.base.NorlatorBaseActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.base.TabletAwareDialogFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.base.ThemerTrackingMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.base.ToolbarBaseActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.base.ToolbarBaseActivity_MembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.calendarevent.CalendarEventDialogLauncher;
import norlator.mobile.wub.de.apothekeelixier.ui.calendarevent.CreateCalendarEventFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.calendarevent.CreateCalendarEventViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.calendarevent.PreorderMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.BubbleFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.BubbleFactoryFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyDefaultsFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyDetailsInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyDialog;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyDialogInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyMapFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyMapInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyPromptInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyRootFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyScreenInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyScreenNavigation;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacySearchScreenInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ClusterContentGenerator;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ClusterContentGeneratorFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ClusterManagerBuilder;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ClusterManagerBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.CouldNotLoadOnlineDataScreen;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.CouldNotLoadOnlineDataScreenFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.DrawablesCache;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.DrawablesCacheFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.FragmentBusyTracker;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.FragmentBusyTrackerFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.MarkerIconFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.MarkerIconFactoryFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.MarkerOptionsBinder;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.MarkerOptionsBinderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.MarkerOptionsGenerator;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.MarkerOptionsGeneratorFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.NoSubscriptionDialogFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.PharmacyMarkerFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.PharmacyMarkerFactoryFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.SearchItemSubscriptionFilter;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.ChangePharmacyDetailsFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.ChangePharmacyMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.IndividualAppDialog;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.IndividualAppDialogFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.AppInfoFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.DialIntentSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.MapIntentSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.PharmacyInteractorFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.PhoneIntentMaybe;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.PreferenceHelperFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.ResetNoReservationDialogUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.ResetPharmacySetupCompletable;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.ScreenHelperFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.ScreenNavigatorFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.BoundsCameraUpdate;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.BoundsCameraUpdateFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.ChangePharmacyDataSourceFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.ChangePharmacyDetailsCallbacksFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.ChangePharmacyDetailsPresenterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.ChangePharmacyDetailsSourceFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.ChangePharmacyOnlineDataScreenFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.ChangePharmacyRemoteSourceFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.ChangePharmacyRouterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.ChangePharmacySearchPresenterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.ChangePharmacyStateFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.CreateSearchInput;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.CurrentLocationPharmacies;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.GermanyBoundsProvider;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.PharmaciesBoundsMaybe;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.PharmaciesByBoundsSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.PharmaciesByLocationSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.PharmacyNearbySearch;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.PharmacySearchListSource;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search.SearchTypeSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.commons.search.SearchDrugByPznUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.commons.search.SearchDrugByPznUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.commons.usecases.AppUniversalUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.commons.usecases.AppUniversalUseCase_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.AddToCartActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.AddToCartActivityMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.DebugActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.DebugActivityMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.PhotoSelectionDialogFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.CartContentItem;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.CartContentsFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.OutOfDistributionDialog;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.PreorderListFragmentMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.PreorderListScreenFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.CartContentLoader;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.CartOpenStatus;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.CartOpener;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.CartOrderRemover;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.DrugDetailFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.DrugListFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.ItemDetailsLoader;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.OrderAmountUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.OrderDrugRefresher;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.OrderFlagUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.OrderSubmitter;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.PreorderCartFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.PreorderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.PreorderListFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.PreorderMapperFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.PreorderStoreFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.UpdateCartItems;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist.CartListFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist.CartListItem;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist.PreorderFragmentMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.AllCartsSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.CartByIdSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.CartListItemsSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.CloseAllCartsCompletable;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.CreateOpenCartSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.DeviceDrugFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.DevicePreorderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.FirstOpenCartIdMaybe;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.PreorderDetailFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.PreorderHistoryFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.PreorderItemFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.PreorderStateFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.RemoveCartCompletable;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.TabletFirstOpenCartIdMaybe;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.NoteCreateFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.NoteCreateFragmentMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.NoteCreateViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.NoteCreateViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.PhotoCreateFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.PhotoCreateFragmentMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.BlankChecker;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.BlankCheckerFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.FreetextItemBuilder;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.ItemBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ContextProviderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.DrugDetailsFormatter;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.DrugSubtitleFormatter;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemDescriptionProvider;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemSizeFormatter;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.PreorderErrorDialog;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.DoubleTherapyDialogFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.InteractionCheckActivityInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.InteractionCheckFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.InteractionDetailsActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.InteractionDetailsFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.InteractionDetailsFragmentInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.InteractionHistoryFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.InteractionHistoryFragmentInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.InteractionListFragmentInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.InteractionPresenterInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.InteractionSummaryInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.ProvideNameDialogFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.Severity1DialogFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.Severity2DetailsDialog;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.TermsAndConditionsFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionAnalyzerFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionCacheFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionControllerFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionCreator;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionDeleter;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionDetailsBuilder;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionDeviceFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionDisplayFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionEntryLoader;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionExporterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionFilterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionGrouperFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionItemAdder;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionItemLoader;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionItemRemover;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionLister;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionLoaderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionMapperFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionNoteFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionRenamer;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionRendererFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionRulesFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionSorterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionUpdateCompletable;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.LoadInteractionWithDetails;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.ReloadAndUpdateInteractionEntry;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.ReloadInteractionItemUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.ReloadInteractionItems;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.RemoveDrugFromInteractionUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.factories.InteractionCheckDataFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.factories.InteractionListViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ApplicationUtilsFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.CommonsRouterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.CreateDrugModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.CreateDrugPresenterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.DefaultSettingsProviderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.DrugInfoRefresher;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.DrugItemLoader;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.DrugListHelperFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.DrugNotifierFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.DrugQueryHelperFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.DrugReminderPresenterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.DrugScanHelperFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.DrugScreenModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.DrugsRepositoryFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.FavoriteWithoutReminder;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemDrugLookup;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemFavoriteUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemFreeTextUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemPairUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemPhotoAndTextUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemReminderChecker;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemReminderVisibility;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LeafletConditionsAcceptor;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LeafletHistoryCleaner;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LeafletHistoryDeleter;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LeafletHistoryFinder;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LeafletHistorySaver;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LeafletsCacheFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LeafletsFeedFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LeafletsHistoryFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LeafletsHistoryHelperFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LeafletsOverviewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LeafletsRepositoryFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LeafletsScreenModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LoadDrugDataById;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LoadFavouriteDrugList;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LoadFavouriteDrugListFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LoadHistoryDrugList;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.NonDrugVisibility;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.NoteChangeChecker;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.NoteUpdateChecker;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.PendingDrugItemProvider;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.RefreshDrugItem;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ReminderDefaultsFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ReminderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ReminderListModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ReminderListWrapperFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ReminderScreenModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.RemoveFavouriteItemsAndReminders;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.SelectionStateMapper;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.TrimLeafletHistory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.UnfavouriteItems;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.UpdateItem;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.UpdateItemFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.DrugDetailsActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.DrugDetailsFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.DrugDetailsFragmentInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.DrugDetailsInteractorFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.DrugDetailsViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.IngredientFormatter;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.ItemDetailsDeviceTypeInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.ItemDetailsFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.ItemDetailsViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.NoteDetailsFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.NoteDetailsFragmentInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.NoteItemDetailsViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.PackagingSummaryFormatter;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.PhotoDetailsFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.PhotoDetailsFragmentInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.PhotoDetailsViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.PhotoItemDetailsViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details.PhotoOptionDialog;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.leaflet.LeafletFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.leaflet.LeafletRootFragment_MembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.leaflet.LeafletRootViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.leaflet.LeafletRootViewModel_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.leaflet.LeafletTermsAndConditionsScreen;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.leaflet.RecentLeafletsFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.leaflet.RecentLeafletsFragment_MembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.leaflet.RecentLeafletsViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.leaflet.RecentLeafletsViewModel_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs.DrugSelectFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs.DrugSelectFragment_MembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs.MyDrugsFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs.MyDrugsFragment_MembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs.MyDrugsListFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs.MyDrugsListViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs.MyDrugsListViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs.MyDrugsMenu;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs.MyDrugsSettingsFragment_MembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs.MyDrugsViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs.MyDrugsViewModel_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root.BaseDrugListFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root.BaseDrugListFragmentDeviceTypeInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root.BaseDrugListFragment_MembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root.DrugListFragment_MembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root.DrugListHostFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.InsuranceNumberHelpDialog;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.MakeReservationFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.MakeReservationFragment_MembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.MakeReservationPresenter_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.MakeReservationViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.OrderErrorHandler;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.PreorderErrorMapper;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.ReservationStateFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.ReservationThemeSetup;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.UserDetailsModel;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.BranchCountChecker;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.BranchPickerFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.BranchProvider;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.CalendarEventIntentFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.CalendarEventLoader;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.CartPharmacyNameSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.CartPickupCompletable;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.CartWithPharmacyLoader;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.CommentProvider;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.CommentUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.ContextualFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.CurrentUserSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.DomainUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.EmailValidator;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.FirstErrorWithCount;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.GetPharmacyForCartUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.MarkCartSentAction;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.NoFieldErrorsCheck;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.OrderDueDateProvider;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.OrderDueUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.PhoneValidator;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.PreorderBranchObservable;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.PreorderBranchPickerFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.PreorderBranchUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.PreorderBranchesSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.PreorderCoordinatorFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.PreorderGatewayFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.PreorderPharmacyFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.PreorderSourceFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.RequiredNameValidator;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.ReservationBoundFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.ReservationCompositeFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.ReservationHolderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.ReservationOwnerFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.ReservationPreorderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.ReservationSourceFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.ReservationSubmitter;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.ReservationUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.ReservationUseCaseFactory2;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.ReservationViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.SendOrdersCompletable;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.SingleSourceFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.SourcePreorderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.SourceUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.SourceWrapperFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.ThreeSourceFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.UpdateUserCompletable;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.UseCasePreorderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.UserDetailsUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.UserProvider;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.UserReservationFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.VerifyAllFieldsUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.notifications.DrugSelectNavigator;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.notifications.DrugSelectPresenter;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.notifications.NotificationBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.notifications.NotificationConfig;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.notifications.NotificationFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.pages.DrugTabPageListener;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.GetUserAcceptedPreorderTermsUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.PreorderDataSourceFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.PreorderFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.PreorderInteractorFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.PreorderMenu;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.PreorderTermsViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.UserAcceptedPreorderTermsUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation.PreorderNavigation;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminderlist.DrugListLoader;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.DosageFormatter;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.IntervalPickerFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.IntervalPickerFactoryFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.LocalDateProvider;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.ReminderDetailsActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.ReminderDetailsFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.ReminderDetailsFragment_MembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.ReminderDetailsPresenterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.ReminderDetailsViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.ReminderDetailsViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.ReminderLegalInfoScreen;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.ReminderLegalInfoScreenFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.RemindersFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.RemindersFragment_MembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.RemindersListFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.RemindersListFragment_MembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.RemindersListViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.RemindersListViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.RemindersMenu;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.RemindersRootViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.RemindersRootViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.pickers.FancyPickerDialog;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.pickers.NotFancyPickerDialog;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.pickers.RemindersDialogPicker;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.scheduling.GrantPermissionNotification;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.scheduling.GrantPermissionNotificationFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.scheduling.PermissionChecker;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.DeleteRemindersUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetAllRemindersUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetDrugInventoryItemUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetDrugListItemsUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetPendingReminderItemUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetReminderForItemUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetTodayRemindersUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetTodayRemindersWithDosageUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.ReminderControllerFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.ReminderDetailsFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.ReminderEngineFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.ReminderPresenterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.ReminderSchedulerFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.ReminderStateFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.ReminderSyncerFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.ReminderTimerFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.ReminderWorkerFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.RemoveReminderUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.SavePendingReminderItemUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.UpdateReminderUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.viewmodel.DayPlanDialogFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.viewmodel.ReminderEditorMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.viewmodel.ReminderEditorPresenterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.viewmodel.RemindersViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.DrugPackagesDialog;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.DrugSearchFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.DrugSearchFragmentInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.DrugSearchViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.DrugSearchViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.VoiceInputDialog;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.VoiceInputDialogInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.VoiceInputStateFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.VoiceSearchViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories.DrugSearchFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories.RecognitionUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories.RecordVoiceInputUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories.SearchDrugsByNameUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories.SearchDrugsOrPznUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories.SearchItemByPznUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories.SearchListenerFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories.SearchResultsFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories.VoiceCommandFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories.VoiceSamplesUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories.VoiceSearchFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories.VoiceStateFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.emergency.EmergencyPharmacyListFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory.CurrentLocationSource;
import norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory.EmergencyGeocoderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory.EmergencyManagerFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory.EmergencyPharmacyByCoordinates;
import norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory.EmergencyPharmacyFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory.EmergencyPharmacyStream;
import norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory.GeocodingLocationSource;
import norlator.mobile.wub.de.apothekeelixier.ui.formatting.DistanceFormatter;
import norlator.mobile.wub.de.apothekeelixier.ui.formatting.PharmacyAddressFormatter;
import norlator.mobile.wub.de.apothekeelixier.ui.formatting.PharmacyAddressFormatterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.ForegroundService;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.ForegroundServiceLauncher;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.ForegroundServiceLauncherFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.ForegroundServiceMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.HomeScreenFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.HomeScreenMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.HomeScreenPresenterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.HomeViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.EmergencyPharmacyProvider;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.HomeScreenActionsFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.HomeScreenDataFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.HomeScreenDeviceFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.HomeScreenStatusFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.LoadCurrentEmergencyPharmacy;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.LoadHomeOffers;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.LoadIssueCount;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.LoadNewsTeasers;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.LoadPharmacy;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.PharmacyFilterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.PharmacyHomeRepositoryFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.widget.HomeScreenBuilder;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.widget.HomeScreenMasterWidgetRenderer;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.widget.HomeScreenMenuFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.widget.HomeScreenMenuPresenterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.inject.MagazinesFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.inject.ScreenActivityMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.issuedrawer.IssueDrawerFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.issuedrawer.IssueDrawerInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.kiosk.DebugKioskFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.kiosk.KioskActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.kiosk.KioskActivityInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.kiosk.KioskInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.kiosk.KioskViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.kiosk.LastOpenedIssueViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.KnowledgeFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.KnowledgeFragmentInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.KnowledgeModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.KnowledgeParentFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.KnowledgeSearchInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.KnowledgeSearchToolbarController;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.KnowledgeStateFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.KnowledgeViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.KnowledgeViewModel2;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.TeaserSearchFilter;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories.ArticleDetailSource;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories.ArticleTeaserSource;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories.KnowledgeDetailsFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories.KnowledgeLoaderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories.KnowledgeSearcherFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories.KnowledgeSectionSource;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories.LanguageSelectionSource;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.text.TextHolder;
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivityMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs.AddTrackingIfNeededMessage;
import norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs.ContactDialogSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs.MainDependenciesFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs.MainMessageStreams;
import norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs.MainNavigatorFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs.MainRouterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs.MessageDialogSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs.OnboardingDialogSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs.OnboardingHelperFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs.OnboardingScreenFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs.OnboardingShownStream;
import norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs.PreorderDialogSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs.ScreenRouterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs.SectionPresenterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs.SecurityDialogSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs.SecurityHelperFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs.SettingsHelperFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs.UniversalAppDialogSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.maps.LazyServiceFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.maps.MapCameraBounds;
import norlator.mobile.wub.de.apothekeelixier.ui.medplan.DrugsScreenMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.medplan.DrugsViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.medplan.MedPlanFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.medplan.MedPlanViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.medplan.PlannerLauncher;
import norlator.mobile.wub.de.apothekeelixier.ui.medplan.PlannerLauncherFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.DeviceDrawerInflater;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.KnowledgeScreensNavigation;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawer;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerControllerFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerHelperFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerPresenterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerScreenFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawer_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationItemFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.PharmacyMapLauncher;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.ServiceCatalogPresenter;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.SpecialOffersLauncher;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.ToolbarTitleHandler;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.ToolbarTitleHandler_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.drugscreens.DrugScreenNavigator;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.drugscreens.DrugScreensFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.emergency.EmergencyNavigator;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.emergency.EmergencyScreenFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.settings.SettingsDrawerHandler;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.settings.SettingsScreenFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.AnimationWidgetRules;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.AnimationWidgetRules_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.AudioWidgetRules;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.AudioWidgetRules_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.DestroyEventListener;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.DestroyEventListener_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.GalleryScreenWidgetRule;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.GalleryScreenWidgetRule_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.GalleryWidgetRules;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.GalleryWidgetRules_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.HtmlPageScreenWidgetRule;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.HtmlPageScreenWidgetRule_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.ImageScreenWidgetRule;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.ImageScreenWidgetRule_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.LinkScreenWidgetRule;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.LinkScreenWidgetRule_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.PopoverWidgetRules;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.PopoverWidgetRules_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.PositionWidgetEvents;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.PositionWidgetEvents_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.VideoWidgetRules;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.VideoWidgetRules_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.WidgetLoadRule;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.WidgetLoadRule_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.WidgetVisibilityAutoDispose;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.WidgetVisibilityAutoDispose_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.WidgetVisibilityChecker;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.WidgetVisibilityChecker_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.ButtonViewBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.CardViewBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.FooterViewBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.HeaderViewBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.ImageViewBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.ItemViewBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.LabelViewBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.ListViewBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.ToggleViewBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.news.LoadNewsListUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.news.NewsFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.news.NewsFragmentMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.news.NewsListViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.news.NewsPresenterFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.news.NewsViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.AnimationBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.AudioBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.FlipperGalleryBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.HtmlPageBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.ImageBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.LinkBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.NorlatorViewBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.PopoverBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.SwipeGalleryBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.VideoBuilderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.WidgetViewBuilders;
import norlator.mobile.wub.de.apothekeelixier.ui.offercart.CartItemFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.offercart.CommonsFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.offercart.DrugTitleFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.offercart.FirstOpenCartOrderUpdate;
import norlator.mobile.wub.de.apothekeelixier.ui.offercart.OfferCartAddition;
import norlator.mobile.wub.de.apothekeelixier.ui.offercart.OfferToOrderSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.offercart.PersistenceRepositoryFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.offercart.SpecialOfferCartCounter;
import norlator.mobile.wub.de.apothekeelixier.ui.offercart.SpecialOfferViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.offercart.SpecialOffersTermsAcceptance;
import norlator.mobile.wub.de.apothekeelixier.ui.offercart.SpecialOffersTermsObservable;
import norlator.mobile.wub.de.apothekeelixier.ui.offers.OffersFragments;
import norlator.mobile.wub.de.apothekeelixier.ui.offers.SpecialOfferCartOverviewDialogFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.offers.SpecialOfferInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.offers.SpecialOffersScreenFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.offers.SpecialOffersTermsInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.offers.SpecialOffersViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.offers.TermsDialogLauncher;
import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker;
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch.PharmacySearchActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch.PharmacySearchActivityL;
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch.PharmacySearchActivityMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch.PharmacySearchLauncher;
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch.PharmacySearchLauncherFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearchhelp.PharmacySearchHelpActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearchhelp.PharmacySearchHelpActivityLand;
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearchhelp.PharmacySearchHelpLauncher;
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearchhelp.PharmacySearchHelpLauncherFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices.DeviceTypeInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices.PharmacyServicesFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices.PharmacyServicesListFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices.PharmacyServicesViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices.UseCaseScreenFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacyservices.ViewModelFactoryInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.planner.favourite.DrugsInteractorFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.planner.favourite.FavouriteItemsCompletable;
import norlator.mobile.wub.de.apothekeelixier.ui.popover.ImageResizeInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.popover.PopoverFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker.PreorderBranchFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker.PreorderBranchHolderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker.PreorderBranchPickerViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker.PreorderBranchRepository;
import norlator.mobile.wub.de.apothekeelixier.ui.rating.ActivityMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.rating.RatingDialogFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.rating.usecase.RatingDeviceFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.rating.usecase.RatingUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter;
import norlator.mobile.wub.de.apothekeelixier.ui.restore.FragmentStackRestorer;
import norlator.mobile.wub.de.apothekeelixier.ui.restore.IntentNavigationRestorer;
import norlator.mobile.wub.de.apothekeelixier.ui.restore.NavigationRestorer;
import norlator.mobile.wub.de.apothekeelixier.ui.schedule.DeveloperFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.schedule.DeveloperViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.schedule.ScheduleFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.schedule.SchedulePlanFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.schedule.ScheduleRemindersCompletable;
import norlator.mobile.wub.de.apothekeelixier.ui.schedule.ScheduleViewModelInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.BackupSAFAccess;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.BackupSAFAccess_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.ContactButtonsFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.ContactMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.DataExportFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.DataViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.DataViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.ImportDataMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.ImportPasswordDialog;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.ImportPasswordDialog_Factory;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.PharmacyMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.PharmacySearchMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.SecurityFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.SecurityMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.SettingsFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.SettingsListFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.content.ContentViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.content.SimpleContentFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.content.UseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.data.BackupExporter;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.data.BackupImporter;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.data.ImportedUserSource;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.data.ReservationFlowFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.data.StorageAccessFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.profile.ProfileViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.profile.ReservationScreenInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.profile.UserDataFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.specialoffers.viewmodel.CartLoader;
import norlator.mobile.wub.de.apothekeelixier.ui.specialoffers.viewmodel.SpecialOffersViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.start.AvoMigrationFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.start.AvoMigrationFragmentInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.start.AvoMigrationProblemScreen;
import norlator.mobile.wub.de.apothekeelixier.ui.start.NetworkErrorDialog;
import norlator.mobile.wub.de.apothekeelixier.ui.start.SplashDialogFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.start.StartActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.start.StartActivityInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.AvoMigrationNeededSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.AvoMigrationTask;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.ChangeAppPharmacyStep;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.CheckOnlineDownloadCompletable;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.DefaultQueueSource;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.DependencyFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.DownloadUseCaseFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.ForceDbUpdateCompletable;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.ForceDbUpdateStep;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.HelperFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.MultiDependencyFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.PharmacySetupNeededSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.PharmacyStartupStates;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.ProviderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.RepositoryBackedFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.RepositoryFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.ScreenDependenciesFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.StartQueueSource;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.StartupSequence;
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.WrapperFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.start.viewmodel.StartViewModel;
import norlator.mobile.wub.de.apothekeelixier.ui.start.viewmodel.StartViewModelFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.start.viewmodel.StartViewModelProviderFactory;
import norlator.mobile.wub.de.apothekeelixier.ui.tracking.TrackingFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.upgrade.OpenStoreAction;
import norlator.mobile.wub.de.apothekeelixier.ui.upgrade.ShowAppInGooglePlayScreenInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.upgrade.UpgradeAppDialog;
import norlator.mobile.wub.de.apothekeelixier.ui.upgrade.UpgradeDialogShower;
import norlator.mobile.wub.de.apothekeelixier.ui.video.VideoActivity;
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.MigrationDialogFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.MigrationMembersInjector;
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus;
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBusFactory;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;
import norlator.mobile.wub.de.apothekeelixier.utils.CameraPreviewSizeFinder;
import norlator.mobile.wub.de.apothekeelixier.utils.DeviceInfo;
import norlator.mobile.wub.de.apothekeelixier.utils.ExternalIntents;
import norlator.mobile.wub.de.apothekeelixier.utils.NetworkChecker;
import norlator.mobile.wub.de.apothekeelixier.utils.PznValidator;
import norlator.mobile.wub.de.apothekeelixier.version.VersionChecker;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.simpleframework.xml.Serializer;
import org.threeten.bp.Duration;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The component for {@link AppComponent}, written by hand in the form Dagger generates: one provider per
 * binding, built from the tree's factories (singletons through {@link DoubleCheck}), the inject methods
 * through the tree's members injectors, and one {@link AndroidInjector.Factory} per activity, fragment,
 * dialog and service that dagger.android injects; those get the instance they inject as a binding.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponentFactory implements AppComponent {
  private final App application;
  private final Provider<App> applicationProvider;
  private final Provider<ContextWrapper> contextWrapperInstanceProvider;
  private final Provider<Application> applicationInstanceProvider;
  private final Provider<Context> contextInstanceProvider;
  private final Provider<dagger.android.DaggerApplication> daggerApplicationInstanceProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<VersionChecker> versionCheckerProvider;
  private Provider<DeviceInfo> deviceInfoProvider;
  private Provider<SecurityPreferences> securityPreferencesProvider;
  private Provider<AppStateObserver> appStateObserverProvider;
  private Provider<TrackingPreferences> trackingPreferencesProvider;
  private Provider<java.util.Map<java.lang.Class<? extends ListenableWorker>,javax.inject.Provider<ChildWorkerFactory>>> workerFactoryMapProvider;
  private Provider<PharmacyLocationWorkerFactory> pharmacyLocationWorkerFactoryProvider;
  private Provider<PermissionChecker> permissionCheckerProvider;
  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
  private Provider<DeviceTypeProvider> deviceTypeProviderProvider;
  private Provider<UpperCaseParamsInterceptor> upperCaseParamsInterceptorProvider;
  private Provider<OkHttpClient> okHttpClientFromAuthenticatedOkHttpClientFactoryProvider;
  private Provider<DateAdapter> dateAdapterProvider;
  private Provider<Moshi> moshiFromMoshiFactoryProvider;
  private Provider<Converter.Factory> factoryProvider;
  private Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;
  private Provider<Retrofit> retrofitFromRetrofitWithRxFactoryProvider;
  private Provider<PharmacySearchService> pharmacySearchServiceProvider;
  private Provider<EmergencyPharmacySearchService> emergencyPharmacySearchServiceProvider;
  private Provider<OkHttpClient> okHttpClientFromLoggingOkHttpClientFactoryProvider;
  private Provider<WidgetDeserializer> widgetDeserializerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<GsonConverterFactory> gsonConverterFactoryProvider;
  private Provider<Retrofit> retrofitFromRetrofitFactoryProvider;
  private Provider<DrugApiService> drugApiServiceProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<PharmacySetupStorage> pharmacySetupStorageProvider;
  private Provider<PharmacyDetailsStorage> pharmacyDetailsStorageProvider;
  private Provider<PharmacyRepository> pharmacyRepositoryProvider;
  private Provider<NetworkChecker> networkCheckerProvider;
  private Provider<PharmacyManagerImpl> pharmacyManagerImplProvider;
  private Provider<PharmacyManager> pharmacyManagerProvider;
  private Provider<GetCurrentPharmacyUseCase> getCurrentPharmacyUseCaseProvider;
  private Provider<ReminderEnabledUseCase> reminderEnabledUseCaseProvider;
  private Provider<AlarmManager> alarmManagerProvider;
  private Provider<ReminderIntents> reminderIntentsProvider;
  private Provider<ItemTitleProvider> itemTitleProviderProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.ReminderScheduler> reminderSchedulerProvider;
  private Provider<CancelAlarmsUseCase> cancelAlarmsUseCaseProvider;
  private Provider<WorkManager> workManagerProvider;
  private Provider<AlarmsRescheduleUseCase> alarmsRescheduleUseCaseProvider;
  private Provider<GrantPermissionNotification> grantPermissionNotificationProvider;
  private Provider<ScheduleAlarmsUseCaseImpl> scheduleAlarmsUseCaseImplProvider;
  private Provider<ScheduleAlarmsUseCase> scheduleAlarmsUseCaseProvider;
  private Provider<ForegroundServiceLauncher> foregroundServiceLauncherProvider;
  private Provider<CustomerNumberMigration> customerNumberMigrationProvider;
  private Provider<DatabaseMigrations> databaseMigrationsProvider;
  private Provider<java.lang.String> stringFromResourceStringFactoryProvider;
  private Provider<Integer> integerFromDatabaseVersionFactoryProvider;
  private Provider<OrmDatabaseHelper> ormDatabaseHelperFromDatabaseHelperFactoryProvider;
  private Provider<ConnectionSource> connectionSourceFromConnectionSourceFactoryProvider;
  private Provider<Dao<DrugInventoryItem,java.lang.String>> daoDrugInventoryItemStringProvider;
  private Provider<DrugInventoryRepository> drugInventoryRepositoryProvider;
  private Provider<Dao<Reminder,Long>> daoReminderLongProvider;
  private Provider<Dao<Item,Long>> daoItemLongProvider;
  private Provider<Dao<Drug,java.lang.String>> daoDrugStringProvider;
  private Provider<Dao<DrugDetails,java.lang.String>> daoDrugDetailsStringProvider;
  private Provider<Dao<Photo,Long>> daoPhotoLongProvider;
  private Provider<ItemRepository> itemRepositoryProvider;
  private Provider<ReminderManagerImpl2> reminderManagerImpl2Provider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderScheduler> businessReminderSchedulerProvider;
  private Provider<ContentResolver> contentResolverProvider;
  private Provider<java.lang.String> stringFromPackageNameFactoryProvider;
  private Provider<SystemCalendarFinder> systemCalendarFinderProvider;
  private Provider<EventValuesBuilder> eventValuesBuilderProvider;
  private Provider<CalendarManager> calendarManagerProvider;
  private Provider<java.util.Map<java.lang.Class<? extends ViewModel>,javax.inject.Provider<ViewModel>>> viewModelMapProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  private Provider<ScreenTracker2> screenTracker2Provider;
  private Provider<EventBus> eventBusProvider;
  private Provider<OnboardingManager> onboardingManagerProvider;
  private Provider<DeviceType> deviceTypeProvider;
  private Provider<java.lang.String> stringFromConfigStringFactoryProvider;
  private Provider<OrmDatabaseHelper> ormDatabaseHelperFromOpenHelperFactoryProvider;
  private Provider<ConnectionSource> connectionSourceFromAlternateConnectionSourceFactoryProvider;
  private Provider<Dao<IssueDescriptor,java.lang.String>> daoIssueDescriptorStringProvider;
  private Provider<Duration> durationProvider;
  private Provider<IssueDescriptorRepository> issueDescriptorRepositoryProvider;
  private Provider<DbBackuper> dbBackuperProvider;
  private Provider<UserPersistence> userPersistenceProvider;
  private Provider<PublishProcessor<Boolean>> publishProcessorBooleanProvider;
  private Provider<FileEncrypter> fileEncrypterProvider;
  private Provider<Zipper> zipperProvider;
  private Provider<BackupService> backupServiceProvider;
  private Provider<FingerprintManagerCompat> fingerprintManagerCompatProvider;
  private Provider<TouchHandler> touchHandlerProvider;
  private Provider<PinStorage> pinStorageProvider;
  private Provider<PinInitPresenter> pinInitPresenterProvider;
  private Provider<PatternStorage> patternStorageProvider;
  private Provider<PatternInitPresenter> patternInitPresenterProvider;
  private Provider<NoneSecurityStrategy> noneSecurityStrategyProvider;
  private Provider<SecurityStrategySelector> securityStrategySelectorProvider;
  private Provider<SecurityManager> securityManagerProvider;
  private Provider<FeedbackDialogBuilder> feedbackDialogBuilderProvider;
  private Provider<MarkerDetector> markerDetectorProvider;
  private Provider<CameraPreviewSizeFinder> cameraPreviewSizeFinderProvider;
  private Provider<PznValidator> pznValidatorProvider;
  private Provider<IssueService> issueServiceProvider;
  private Provider<ChunkUnpackSubscriber> chunkUnpackSubscriberProvider;
  private Provider<IssueCache> issueCacheProvider;
  private Provider<IssueCountUseCase> issueCountUseCaseProvider;
  private Provider<ExternalIntents> externalIntentsProvider;
  private Provider<DialIntentSingle> dialIntentSingleProvider;
  private Provider<ResetNoReservationDialogUseCase> resetNoReservationDialogUseCaseProvider;
  private Provider<DistanceFormatter> distanceFormatterProvider;
  private Provider<PharmacyAddressFormatter> pharmacyAddressFormatterProvider;
  private Provider<DrawablesCache> drawablesCacheProvider;
  private Provider<BubbleFactory> bubbleFactoryProvider;
  private Provider<MarkerIconFactory> markerIconFactoryProvider;
  private Provider<MarkerOptionsBinder> markerOptionsBinderProvider;
  private Provider<ClusterContentGenerator> clusterContentGeneratorProvider;
  private Provider<Integer> integerFromIntegerValueFactoryProvider;
  private Provider<ClusterManagerBuilder> clusterManagerBuilderProvider;
  private Provider<RxLocation> rxLocationProvider;
  private Provider<RxLocationManager> rxLocationManagerProvider;
  private Provider<LocationManager> locationManagerProvider;
  private Provider<FragmentBusyTracker> fragmentBusyTrackerProvider;
  private Provider<CouldNotLoadOnlineDataScreen> couldNotLoadOnlineDataScreenProvider;
  private Provider<MarkerOptionsGenerator> markerOptionsGeneratorProvider;
  private Provider<PharmacyMarkerFactory> pharmacyMarkerFactoryProvider;
  private Provider<IndividualAppDialog> individualAppDialogProvider;
  private Provider<Retrofit> retrofitFromGsonRetrofitFactoryProvider;
  private Provider<PreorderService> preorderServiceProvider;
  private Provider<Dao<Cart,Long>> daoCartLongProvider;
  private Provider<Dao<Order,Long>> daoOrderLongProvider;
  private Provider<TransactionManager> transactionManagerProvider;
  private Provider<CartRepository> cartRepositoryProvider;
  private Provider<DrugManagerImpl> drugManagerImplProvider;
  private Provider<DrugManager> drugManagerProvider;
  private Provider<DrugInventoryService> drugInventoryServiceProvider;
  private Provider<java.lang.String> stringFromAndroidIdFactoryProvider;
  private Provider<PreorderManagerImpl> preorderManagerImplProvider;
  private Provider<PreorderManager> preorderManagerProvider;
  private Provider<DrugTabPageListener> drugTabPageListenerProvider;
  private Provider<ItemSizeFormatter> itemSizeFormatterProvider;
  private Provider<CartValidator> cartValidatorProvider;
  private Provider<DateFormat> dateFormatFromDateFormatFactory2Provider;
  private Provider<ViewBinderHelper> viewBinderHelperProvider;
  private Provider<DrugDetailsFormatter> drugDetailsFormatterProvider;
  private Provider<IngredientFormatter> ingredientFormatterProvider;
  private Provider<UserManagerImpl> userManagerImplProvider;
  private Provider<UserManager> userManagerProvider;
  private Provider<PharmacyMapLauncher> pharmacyMapLauncherProvider;
  private Provider<PackagingSummaryFormatter> packagingSummaryFormatterProvider;
  private Provider<ReminderLegalInfoScreen> reminderLegalInfoScreenProvider;
  private Provider<LeafletTermsAndConditionsScreen> leafletTermsAndConditionsScreenProvider;
  private Provider<RatingUseCase> ratingUseCaseProvider;
  private Provider<ItemDescriptionProvider> itemDescriptionProviderProvider;
  private Provider<MyDrugsMenu> myDrugsMenuProvider;
  private Provider<PreorderErrorMapper> preorderErrorMapperProvider;
  private Provider<OrderErrorHandler> orderErrorHandlerProvider;
  private Provider<IntervalPickerFactory> intervalPickerFactoryProvider;
  private Provider<ReminderManagerImpl> reminderManagerImplProvider;
  private Provider<ReminderManager> reminderManagerProvider;
  private Provider<GetTodayRemindersUseCase> getTodayRemindersUseCaseProvider;
  private Provider<GetPendingReminderItemUseCase> getPendingReminderItemUseCaseProvider;
  private Provider<RemindersRootViewModel> remindersRootViewModelProvider;
  private Provider<RemindersMenu> remindersMenuProvider;
  private Provider<DrugSubtitleFormatter> drugSubtitleFormatterProvider;
  private Provider<NotificationManager> notificationManagerProvider;
  private Provider<PackageShortageFilter> packageShortageFilterProvider;
  private Provider<AdjustNotificationsUseCase> adjustNotificationsUseCaseProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.drugfilter.ReminderNotifier> reminderNotifierProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.ReminderNotifier> remindersReminderNotifierProvider;
  private Provider<PagerPositionTracker> pagerPositionTrackerProvider;
  private Provider<ScreenEventBus> screenEventBusProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.AnimationViewBuilder> animationViewBuilderProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.AudioViewBuilder> audioViewBuilderProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.GalleryViewBuilder> galleryViewBuilderProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.HtmlPageViewBuilder> htmlPageViewBuilderProvider;
  private Provider<ImageBoundsReader> imageBoundsReaderProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.ImageViewBuilder> imageViewBuilderProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.LinkViewBuilder> linkViewBuilderProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.PopoverViewBuilder> popoverViewBuilderProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.GalleryViewBuilder2> galleryViewBuilder2Provider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.VideoViewBuilder> videoViewBuilderProvider;
  private Provider<AssetManager> assetManagerProvider;
  private Provider<AssetImageUrlResolver> assetImageUrlResolverProvider;
  private Provider<StyleDirectories> styleDirectoriesProvider;
  private Provider<LayoutStorageApi> layoutStorageApiProvider;
  private Provider<StyleUnzipper> styleUnzipperProvider;
  private Provider<ZipResponseWriter> zipResponseWriterProvider;
  private Provider<CacheTimestampProvider> cacheTimestampProviderProvider;
  private Provider<RemoteHomeScreenStyleDownloader> remoteHomeScreenStyleDownloaderProvider;
  private Provider<HomeScreenVersionDelegate> homeScreenVersionDelegateProvider;
  private Provider<HomeScreenStyleRepository> homeScreenStyleRepositoryProvider;
  private Provider<HomeScreenManager2> homeScreenManager2Provider;
  private Provider<FileExistsCheck> fileExistsCheckProvider;
  private Provider<MarkerPathResolver> markerPathResolverProvider;
  private Provider<WidgetImageResolver> widgetImageResolverProvider;
  private Provider<Integer> integerFromIntegerFactoryProvider;
  private Provider<IssueTrimUseCase> issueTrimUseCaseProvider;
  private Provider<IssueDescriptor.Format> formatProvider;
  private Provider<IssueDescriptor.Resolution> resolutionProvider;
  private Provider<NewIssueNotifier> newIssueNotifierProvider;
  private Provider<SaveIssueDescriptorsUseCase> saveIssueDescriptorsUseCaseProvider;
  private Provider<IssueListUseCase> issueListUseCaseProvider;
  private Provider<IssueCacheExpiryCheck> issueCacheExpiryCheckProvider;
  private Provider<NorlatorIssueSyncFlowable> norlatorIssueSyncFlowableProvider;
  private Provider<CoverUrlUseCase> coverUrlUseCaseProvider;
  private Provider<V4ParamsInterceptor> v4ParamsInterceptorProvider;
  private Provider<Picasso> picassoProvider;
  private Provider<IssuePreviewLoader> issuePreviewLoaderProvider;
  private Provider<CustomerNumberSingle> customerNumberSingleProvider;
  private Provider<ArticleService> articleServiceProvider;
  private Provider<ArticlesManagerImpl> articlesManagerImplProvider;
  private Provider<ArticlesManager> articlesManagerProvider;
  private Provider<SearchArticlesUseCase> searchArticlesUseCaseProvider;
  private Provider<LoadNewsTeasers> loadNewsTeasersProvider;
  private Provider<SpecialOffersService> specialOffersServiceProvider;
  private Provider<SpecialOffersRepository> specialOffersRepositoryProvider;
  private Provider<PharmacyOffersUseCase> pharmacyOffersUseCaseProvider;
  private Provider<LoadHomeOffers> loadHomeOffersProvider;
  private Provider<ContainerWidgetBuilder> containerWidgetBuilderProvider;
  private Provider<HomeScreenWidgetBuilder> homeScreenWidgetBuilderProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.AnimationViewBuilder> viewbuildersAnimationViewBuilderProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.ImageViewBuilder> viewbuildersImageViewBuilderProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.AudioViewBuilder> viewbuildersAudioViewBuilderProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.GalleryViewBuilder> viewbuildersGalleryViewBuilderProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.GalleryViewBuilder2> viewbuildersGalleryViewBuilder2Provider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.HtmlPageViewBuilder> viewbuildersHtmlPageViewBuilderProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.VideoViewBuilder> viewbuildersVideoViewBuilderProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.LinkViewBuilder> viewbuildersLinkViewBuilderProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.PopoverViewBuilder> viewbuildersPopoverViewBuilderProvider;
  private Provider<ScreenWidgetViewBuilderRegistry> screenWidgetViewBuilderRegistryProvider;
  private Provider<FirstIssueDescriptorUseCase> firstIssueDescriptorUseCaseProvider;
  private Provider<WidgetVisibilityChecker> widgetVisibilityCheckerProvider;
  private Provider<DestroyEventListener> destroyEventListenerProvider;
  private Provider<WidgetVisibilityAutoDispose> widgetVisibilityAutoDisposeProvider;
  private Provider<AnimationWidgetRules> animationWidgetRulesProvider;
  private Provider<AudioPlayingStatusUseCase> audioPlayingStatusUseCaseProvider;
  private Provider<AudioWidgetRules> audioWidgetRulesProvider;
  private Provider<GalleryScreenWidgetRule> galleryScreenWidgetRuleProvider;
  private Provider<HtmlPageScreenWidgetRule> htmlPageScreenWidgetRuleProvider;
  private Provider<WidgetLoadRule> widgetLoadRuleProvider;
  private Provider<ImageScreenWidgetRule> imageScreenWidgetRuleProvider;
  private Provider<LinkScreenWidgetRule> linkScreenWidgetRuleProvider;
  private Provider<PopoverWidgetRules> popoverWidgetRulesProvider;
  private Provider<GalleryWidgetRules> galleryWidgetRulesProvider;
  private Provider<PositionWidgetEvents> positionWidgetEventsProvider;
  private Provider<VideoWidgetRules> videoWidgetRulesProvider;
  private Provider<Moshi> moshiMoshiFromMoshiFactoryProvider;
  private Provider<JsonAdapter<HomeScreenRoot>> jsonAdapterHomeScreenRootProvider;
  private Provider<AssetsHomeScreenDeserializer> assetsHomeScreenDeserializerProvider;
  private Provider<FilesHomeScreenDeserializer> filesHomeScreenDeserializerProvider;
  private Provider<HomeScreenLoader> homeScreenLoaderProvider;
  private Provider<DarkModeDetector> darkModeDetectorProvider;
  private Provider<LoadHomeScreenLayout> loadHomeScreenLayoutProvider;
  private Provider<AppUniversalUseCase> appUniversalUseCaseProvider;
  private Provider<HomeScreenStreamUseCase> homeScreenStreamUseCaseProvider;
  private Provider<SaveIssueDescriptorUseCase> saveIssueDescriptorUseCaseProvider;
  private Provider<UriToFileCopier> uriToFileCopierProvider;
  private Provider<RemoveUnknownIssueDescriptors> removeUnknownIssueDescriptorsProvider;
  private Provider<LatestIssueSource> latestIssueSourceProvider;
  private Provider<LastOpenedIssueViewModel> lastOpenedIssueViewModelProvider;
  private Provider<DeviceDrawerInflater> deviceDrawerInflaterProvider;
  private Provider<PlannerLauncher> plannerLauncherProvider;
  private Provider<DynamicTextsService> dynamicTextsServiceProvider;
  private Provider<DynamicTextsRepository> dynamicTextsRepositoryProvider;
  private Provider<FirstOpenCartIdMaybe> firstOpenCartIdMaybeProvider;
  private Provider<CartLoader> cartLoaderProvider;
  private Provider<PharmacySearchHelpLauncher> pharmacySearchHelpLauncherProvider;
  private Provider<BackupSAFAccess> backupSAFAccessProvider;
  private Provider<SimpleContentService> simpleContentServiceProvider;
  private Provider<PrivacyCacheWriter> privacyCacheWriterProvider;
  private Provider<ImprintCacheWriter> imprintCacheWriterProvider;
  private Provider<ImprintErrorFallback> imprintErrorFallbackProvider;
  private Provider<PrivacyErrorFallback> privacyErrorFallbackProvider;
  private Provider<LegalContentRepository> legalContentRepositoryProvider;
  private Provider<Dao<InteractionEntry,Long>> daoInteractionEntryLongProvider;
  private Provider<Dao<InteractionItem,Long>> daoInteractionItemLongProvider;
  private Provider<InteractionEntryStore> interactionEntryStoreProvider;
  private Provider<InteractionService> interactionServiceProvider;
  private Provider<InteractionManagerImpl> interactionManagerImplProvider;
  private Provider<InteractionManager> interactionManagerProvider;
  private Provider<AvoDatabaseMigrator> avoDatabaseMigratorProvider;
  private Provider<AvoMigrator> avoMigratorProvider;
  private Provider<AvoMigrationTask> avoMigrationTaskProvider;
  private Provider<PharmacyPageContentLoader> pharmacyPageContentLoaderProvider;
  private Provider<OpenStoreAction> openStoreActionProvider;
  private Provider<LocalDataMigrator> localDataMigratorProvider;
  private Provider<CurrentLocationUseCase> currentLocationUseCaseProvider;
  private Provider<CurrentLocationSource> currentLocationSourceProvider;
  private Provider<LocationPermissionUseCase> locationPermissionUseCaseProvider;
  private Provider<LocationEnabledCheckUseCase> locationEnabledCheckUseCaseProvider;
  private Provider<ClusterBoundsUseCase> clusterBoundsUseCaseProvider;
  private Provider<EmergencyPharmacyByCoordinates> emergencyPharmacyByCoordinatesProvider;
  private Provider<Geocoder> geocoderProvider;
  private Provider<GeocodingLocationSource> geocodingLocationSourceProvider;
  private Provider<EmergencyPharmacyStream> emergencyPharmacyStreamProvider;
  private Provider<EmergencyPharmacySearchUseCase> emergencyPharmacySearchUseCaseProvider;
  private Provider<EmergencyPharmacyViewModel> emergencyPharmacyViewModelProvider;
  private Provider<ArApi> arApiProvider;
  private Provider<JsonAdapter<ArConfig>> jsonAdapterArConfigProvider;
  private Provider<ArConfigStore> arConfigStoreProvider;
  private Provider<OkHttpClient> okHttpClientFromOkHttpClientFactoryProvider;
  private Provider<ArDataSynchronizer> arDataSynchronizerProvider;
  private Provider<ArAvailabilityUseCase> arAvailabilityUseCaseProvider;
  private Provider<SearchDrugByPznUseCase> searchDrugByPznUseCaseProvider;
  private Provider<Dao<LeafletHistory,Long>> daoLeafletHistoryLongProvider;
  private Provider<LeafletsHistoryManagerImpl> leafletsHistoryManagerImplProvider;
  private Provider<PendingDrugSaver> pendingDrugSaverProvider;
  private Provider<IsOnlineUseCase> isOnlineUseCaseProvider;
  private Provider<Serializer> serializerProvider;
  private Provider<DeserializeMedicationPlan> deserializeMedicationPlanProvider;
  private Provider<GetDrugByPznAsItemUseCase> getDrugByPznAsItemUseCaseProvider;
  private Provider<GetNoteContentFromMedPlanItemUseCase> getNoteContentFromMedPlanItemUseCaseProvider;
  private Provider<CreateItemFromMedPlanItemUseCase> createItemFromMedPlanItemUseCaseProvider;
  private Provider<CreateNoteFromMedPlanItemUseCase> createNoteFromMedPlanItemUseCaseProvider;
  private Provider<MergeItemsReducer> mergeItemsReducerProvider;
  private Provider<ScheduleItemsUseCase> scheduleItemsUseCaseProvider;
  private Provider<MergeFoundMedicationPlanItems> mergeFoundMedicationPlanItemsProvider;
  private Provider<XmlMedicationPlanParser> xmlMedicationPlanParserProvider;
  private Provider<PipeSeparatedPznParser> pipeSeparatedPznParserProvider;
  private Provider<ParseCsvToFoundItemsUseCase> parseCsvToFoundItemsUseCaseProvider;
  private Provider<OnlinePlanParser> onlinePlanParserProvider;
  private Provider<ScreenTracker> screenTrackerProvider;
  private Provider<ArViewModel> arViewModelProvider;
  private Provider<ArticleDetailSource> articleDetailSourceProvider;
  private Provider<ArticleDetailsViewModel> articleDetailsViewModelProvider;
  private Provider<PharmacyDetailsByCodeUseCase> pharmacyDetailsByCodeUseCaseProvider;
  private Provider<GetPharmacyForCartUseCase> getPharmacyForCartUseCaseProvider;
  private Provider<CartWithPharmacyLoader> cartWithPharmacyLoaderProvider;
  private Provider<CalendarEventIntentFactory> calendarEventIntentFactoryProvider;
  private Provider<CartPharmacyNameSingle> cartPharmacyNameSingleProvider;
  private Provider<OrderDueDateProvider> orderDueDateProviderProvider;
  private Provider<CalendarEventLoader> calendarEventLoaderProvider;
  private Provider<CreateCalendarEventViewModel> createCalendarEventViewModelProvider;
  private Provider<PharmacyLocationsService> pharmacyLocationsServiceProvider;
  private Provider<CooperationParser> cooperationParserProvider;
  private Provider<JsonAdapter<CustomerCooperationsInfo>> jsonAdapterCustomerCooperationsInfoProvider;
  private Provider<CooperationMappings> cooperationMappingsProvider;
  private Provider<CooperationColorRepository> cooperationColorRepositoryProvider;
  private Provider<PharmacySearchRepository> pharmacySearchRepositoryProvider;
  private Provider<SearchTypeSingle> searchTypeSingleProvider;
  private Provider<CreateSearchInput> createSearchInputProvider;
  private Provider<SearchItemSubscriptionFilter> searchItemSubscriptionFilterProvider;
  private Provider<PharmacySearchListSource> pharmacySearchListSourceProvider;
  private Provider<PharmaciesByLocationSingle> pharmaciesByLocationSingleProvider;
  private Provider<CurrentLocationPharmacies> currentLocationPharmaciesProvider;
  private Provider<PharmaciesBoundsMaybe> pharmaciesBoundsMaybeProvider;
  private Provider<MapCameraBounds> mapCameraBoundsProvider;
  private Provider<GermanyBoundsProvider> germanyBoundsProviderProvider;
  private Provider<PharmacyNearbySearch> pharmacyNearbySearchProvider;
  private Provider<PharmaciesByBoundsSingle> pharmaciesByBoundsSingleProvider;
  private Provider<BoundsCameraUpdate> boundsCameraUpdateProvider;
  private Provider<ActivityManager> activityManagerProvider;
  private Provider<AppFlagChecker> appFlagCheckerProvider;
  private Provider<LargeHeapMemoryLimit> largeHeapMemoryLimitProvider;
  private Provider<PharmacyListTrimmer> pharmacyListTrimmerProvider;
  private Provider<JsonAdapter<LocalStorageData>> jsonAdapterLocalStorageDataProvider;
  private Provider<PharmacyAssetLoader> pharmacyAssetLoaderProvider;
  private Provider<File> fileProvider;
  private Provider<ReentrantReadWriteLock> reentrantReadWriteLockProvider;
  private Provider<FileExistenceChecker> fileExistenceCheckerProvider;
  private Provider<OkioSourceProvider> okioSourceProviderProvider;
  private Provider<PharmacyFileCache> pharmacyFileCacheProvider;
  private Provider<PharmacyStorageRepository> pharmacyStorageRepositoryProvider;
  private Provider<LoadLocalPharmacyClusters> loadLocalPharmacyClustersProvider;
  private Provider<MarkersInBoundsUseCase> markersInBoundsUseCaseFromMarkersInBoundsUseCaseFactoryProvider;
  private Provider<PharmacySearchUseCase> pharmacySearchUseCaseProvider;
  private Provider<ClusterPharmacyDetailsUseCase> clusterPharmacyDetailsUseCaseProvider;
  private Provider<ChangePharmacyViewModel> changePharmacyViewModelProvider;
  private Provider<MapIntentSingle> mapIntentSingleProvider;
  private Provider<ItemDetailsLoader> itemDetailsLoaderProvider;
  private Provider<OrderDrugRefresher> orderDrugRefresherProvider;
  private Provider<CartContentLoader> cartContentLoaderProvider;
  private Provider<CartOrderRemover> cartOrderRemoverProvider;
  private Provider<OrderAmountUpdater> orderAmountUpdaterProvider;
  private Provider<CartOpenStatus> cartOpenStatusProvider;
  private Provider<CartOpener> cartOpenerProvider;
  private Provider<OrderSubmitter> orderSubmitterProvider;
  private Provider<OrderItemMatcher> orderItemMatcherProvider;
  private Provider<CartsWithItemUseCase> cartsWithItemUseCaseProvider;
  private Provider<FindOrderByItemUseCase> findOrderByItemUseCaseProvider;
  private Provider<RecentOrdersForItemsUseCase> recentOrdersForItemsUseCaseProvider;
  private Provider<UpdateCartItems> updateCartItemsProvider;
  private Provider<CartByIdSingle> cartByIdSingleProvider;
  private Provider<OrderFlagUpdater> orderFlagUpdaterProvider;
  private Provider<PreferenceFlagsStore> preferenceFlagsStoreProvider;
  private Provider<GetUserAcceptedPreorderTermsUseCase> getUserAcceptedPreorderTermsUseCaseProvider;
  private Provider<UserAcceptedPreorderTermsUseCase> userAcceptedPreorderTermsUseCaseProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.TabletChecker> tabletCheckerProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.CartViewModel> cartViewModelProvider;
  private Provider<TabletFirstOpenCartIdMaybe> tabletFirstOpenCartIdMaybeProvider;
  private Provider<CloseAllCartsCompletable> closeAllCartsCompletableProvider;
  private Provider<CreateOpenCartSingle> createOpenCartSingleProvider;
  private Provider<FirstCartIdOrNewUseCase> firstCartIdOrNewUseCaseProvider;
  private Provider<RemoveCartCompletable> removeCartCompletableProvider;
  private Provider<AllCartsSingle> allCartsSingleProvider;
  private Provider<CartListItemsSingle> cartListItemsSingleProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.TabletChecker> cartsTabletCheckerProvider;
  private Provider<CartListUseCase> cartListUseCaseProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist.CartViewModel> cartlistCartViewModelProvider;
  private Provider<BlankChecker> blankCheckerProvider;
  private Provider<FreetextItemBuilder> freetextItemBuilderProvider;
  private Provider<NoteCreateViewModel> noteCreateViewModelProvider;
  private Provider<InteractionEntryLoader> interactionEntryLoaderProvider;
  private Provider<ItemDrugLookup> itemDrugLookupProvider;
  private Provider<UpdateItem> updateItemProvider;
  private Provider<LoadDrugDataById> loadDrugDataByIdProvider;
  private Provider<DrugInfoRefresher> drugInfoRefresherProvider;
  private Provider<ReloadInteractionItemUseCase> reloadInteractionItemUseCaseProvider;
  private Provider<ReloadInteractionItems> reloadInteractionItemsProvider;
  private Provider<InteractionUpdateCompletable> interactionUpdateCompletableProvider;
  private Provider<ReloadAndUpdateInteractionEntry> reloadAndUpdateInteractionEntryProvider;
  private Provider<LoadInteractionWithDetails> loadInteractionWithDetailsProvider;
  private Provider<InteractionItemAdder> interactionItemAdderProvider;
  private Provider<RemoveDrugFromInteractionUseCase> removeDrugFromInteractionUseCaseProvider;
  private Provider<InteractionItemRemover> interactionItemRemoverProvider;
  private Provider<InteractionRenamer> interactionRenamerProvider;
  private Provider<InteractionItemLoader> interactionItemLoaderProvider;
  private Provider<InteractionDetailsBuilder> interactionDetailsBuilderProvider;
  private Provider<InteractionCreator> interactionCreatorProvider;
  private Provider<InteractionLister> interactionListerProvider;
  private Provider<InteractionDeleter> interactionDeleterProvider;
  private Provider<InteractionListViewModel> interactionListViewModelProvider;
  private Provider<ItemFreeTextUpdater> itemFreeTextUpdaterProvider;
  private Provider<ItemFavoriteUpdater> itemFavoriteUpdaterProvider;
  private Provider<RefreshDrugItem> refreshDrugItemProvider;
  private Provider<AddItemsToNewCartUseCase> addItemsToNewCartUseCaseProvider;
  private Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider;
  private Provider<GetReminderForItemUseCase> getReminderForItemUseCaseProvider;
  private Provider<FavoriteWithoutReminder> favoriteWithoutReminderProvider;
  private Provider<ItemReminderVisibility> itemReminderVisibilityProvider;
  private Provider<SavePendingReminderItemUseCase> savePendingReminderItemUseCaseProvider;
  private Provider<ItemDetailsViewModel> itemDetailsViewModelProvider;
  private Provider<NoteUpdateChecker> noteUpdateCheckerProvider;
  private Provider<NonDrugVisibility> nonDrugVisibilityProvider;
  private Provider<NoteItemDetailsViewModel> noteItemDetailsViewModelProvider;
  private Provider<ItemPhotoAndTextUpdater> itemPhotoAndTextUpdaterProvider;
  private Provider<NoteChangeChecker> noteChangeCheckerProvider;
  private Provider<PhotoItemDetailsViewModel> photoItemDetailsViewModelProvider;
  private Provider<LeafletHistoryDeleter> leafletHistoryDeleterProvider;
  private Provider<TrimLeafletHistory> trimLeafletHistoryProvider;
  private Provider<DrugItemLoader> drugItemLoaderProvider;
  private Provider<LeafletHistoryFinder> leafletHistoryFinderProvider;
  private Provider<LeafletHistorySaver> leafletHistorySaverProvider;
  private Provider<PendingDrugItemProvider> pendingDrugItemProviderProvider;
  private Provider<GetLeafletsUseCase> getLeafletsUseCaseProvider;
  private Provider<LeafletConditionsAcceptor> leafletConditionsAcceptorProvider;
  private Provider<LeafletRootViewModel> leafletRootViewModelProvider;
  private Provider<GetAllRemindersUseCase> getAllRemindersUseCaseProvider;
  private Provider<DrugListLoader> drugListLoaderProvider;
  private Provider<DrugDetailsLoader> drugDetailsLoaderProvider;
  private Provider<LoadHistoryDrugList> loadHistoryDrugListProvider;
  private Provider<LeafletHistoryCleaner> leafletHistoryCleanerProvider;
  private Provider<ItemPairUpdater> itemPairUpdaterProvider;
  private Provider<RecentLeafletsViewModel> recentLeafletsViewModelProvider;
  private Provider<LoadFavouriteDrugList> loadFavouriteDrugListProvider;
  private Provider<DrugSelectPresenter> drugSelectPresenterProvider;
  private Provider<NotificationConfig> notificationConfigProvider;
  private Provider<DrugSelectNavigator> drugSelectNavigatorProvider;
  private Provider<MyDrugsListViewModel> myDrugsListViewModelProvider;
  private Provider<UnfavouriteItems> unfavouriteItemsProvider;
  private Provider<ScheduleCalendarUseCase> scheduleCalendarUseCaseProvider;
  private Provider<RemoveReminderUseCase> removeReminderUseCaseProvider;
  private Provider<DeleteRemindersUseCase> deleteRemindersUseCaseProvider;
  private Provider<RemoveFavouriteItemsAndReminders> removeFavouriteItemsAndRemindersProvider;
  private Provider<SelectionStateMapper> selectionStateMapperProvider;
  private Provider<MyDrugsViewModel> myDrugsViewModelProvider;
  private Provider<LoadUserUseCase> loadUserUseCaseProvider;
  private Provider<UserDetailsModel> userDetailsModelProvider;
  private Provider<UserProvider> userProviderProvider;
  private Provider<CommentProvider> commentProviderProvider;
  private Provider<PreorderBranchesSingle> preorderBranchesSingleProvider;
  private Provider<BranchProvider> branchProviderProvider;
  private Provider<BranchCountChecker> branchCountCheckerProvider;
  private Provider<PreorderBranchRepository> preorderBranchRepositoryProvider;
  private Provider<PreorderBranchObservable> preorderBranchObservableProvider;
  private Provider<CommentUpdater> commentUpdaterProvider;
  private Provider<UpdateUserCompletable> updateUserCompletableProvider;
  private Provider<OrderDueUpdater> orderDueUpdaterProvider;
  private Provider<CurrentUserSingle> currentUserSingleProvider;
  private Provider<MarkCartSentAction> markCartSentActionProvider;
  private Provider<CartPickupCompletable> cartPickupCompletableProvider;
  private Provider<CartSaveUseCase> cartSaveUseCaseProvider;
  private Provider<SendOrdersCompletable> sendOrdersCompletableProvider;
  private Provider<CartBranchAssignmentUseCase> cartBranchAssignmentUseCaseProvider;
  private Provider<ReservationSubmitter> reservationSubmitterProvider;
  private Provider<RequiredNameValidator> requiredNameValidatorProvider;
  private Provider<EmailValidator> emailValidatorProvider;
  private Provider<PhoneValidator> phoneValidatorProvider;
  private Provider<VerifyAllFieldsUseCase> verifyAllFieldsUseCaseProvider;
  private Provider<NoFieldErrorsCheck> noFieldErrorsCheckProvider;
  private Provider<FirstErrorWithCount> firstErrorWithCountProvider;
  private Provider<UserDetailsUpdater> userDetailsUpdaterProvider;
  private Provider<FreeOfChargeUseCase> freeOfChargeUseCaseProvider;
  private Provider<MakeReservationViewModel> makeReservationViewModelProvider;
  private Provider<PreorderTermsViewModel> preorderTermsViewModelProvider;
  private Provider<SaveDrugInventoryItemUseCase> saveDrugInventoryItemUseCaseProvider;
  private Provider<DrugInventoryItemUnscheduleUseCase> drugInventoryItemUnscheduleUseCaseProvider;
  private Provider<ReminderDrugInventoryUpdater> reminderDrugInventoryUpdaterProvider;
  private Provider<UpdateReminderUseCase> updateReminderUseCaseProvider;
  private Provider<GetDrugInventoryItemUseCase> getDrugInventoryItemUseCaseProvider;
  private Provider<ItemReminderChecker> itemReminderCheckerProvider;
  private Provider<DosageFormatter> dosageFormatterProvider;
  private Provider<LocalDateProvider> localDateProviderProvider;
  private Provider<ReminderDetailsViewModel> reminderDetailsViewModelProvider;
  private Provider<GetDrugListItemsUseCase> getDrugListItemsUseCaseProvider;
  private Provider<RemindersListViewModel> remindersListViewModelProvider;
  private Provider<GetTodayRemindersWithDosageUseCase> getTodayRemindersWithDosageUseCaseProvider;
  private Provider<RemindersViewModel> remindersViewModelProvider;
  private Provider<SearchItemByPznUseCase> searchItemByPznUseCaseProvider;
  private Provider<SearchDrugsByNameUseCase> searchDrugsByNameUseCaseProvider;
  private Provider<SearchDrugsOrPznUseCase> searchDrugsOrPznUseCaseProvider;
  private Provider<DrugSearchViewModel> drugSearchViewModelProvider;
  private Provider<DeviceParamsInterceptor> deviceParamsInterceptorProvider;
  private Provider<OkHttpClient> okHttpClientFromSessionOkHttpClientFactoryProvider;
  private Provider<Retrofit> retrofitFromRxRetrofitFactoryProvider;
  private Provider<VoiceService> voiceServiceProvider;
  private Provider<VoiceRecorder> voiceRecorderProvider;
  private Provider<VoiceManagerImpl> voiceManagerImplProvider;
  private Provider<VoiceManager> voiceManagerProvider;
  private Provider<RecordVoiceInputUseCase> recordVoiceInputUseCaseProvider;
  private Provider<RecognitionUseCase> recognitionUseCaseProvider;
  private Provider<VoiceSamplesUseCase> voiceSamplesUseCaseProvider;
  private Provider<VoiceSearchViewModel> voiceSearchViewModelProvider;
  private Provider<LoadPharmacy> loadPharmacyProvider;
  private Provider<EmergencyPharmacyProvider> emergencyPharmacyProviderProvider;
  private Provider<LoadCurrentEmergencyPharmacy> loadCurrentEmergencyPharmacyProvider;
  private Provider<LoadIssueCount> loadIssueCountProvider;
  private Provider<HomeViewModel> homeViewModelProvider;
  private Provider<MagazineBookingTitleUseCase> magazineBookingTitleUseCaseProvider;
  private Provider<MagazineBookingDataUseCase> magazineBookingDataUseCaseProvider;
  private Provider<MagazinesService> magazinesServiceProvider;
  private Provider<MagazinesRepository> magazinesRepositoryProvider;
  private Provider<KnowledgeSectionSource> knowledgeSectionSourceProvider;
  private Provider<LanguageSelectionSource> languageSelectionSourceProvider;
  private Provider<BehaviorProcessor<ArticleLanguageCodes>> behaviorProcessorArticleLanguageCodesProvider;
  private Provider<BehaviorProcessor<TextHolder>> behaviorProcessorTextHolderProvider;
  private Provider<KnowledgeViewModel> knowledgeViewModelProvider;
  private Provider<ArticleTeaserSource> articleTeaserSourceProvider;
  private Provider<TeaserSearchFilter> teaserSearchFilterProvider;
  private Provider<KnowledgeViewModel2> knowledgeViewModel2Provider;
  private Provider<MessageDialogSingle> messageDialogSingleProvider;
  private Provider<UniversalAppDialogSingle> universalAppDialogSingleProvider;
  private Provider<PreorderDialogSingle> preorderDialogSingleProvider;
  private Provider<ContactDialogSingle> contactDialogSingleProvider;
  private Provider<AddTrackingIfNeededMessage> addTrackingIfNeededMessageProvider;
  private Provider<SecurityDialogSingle> securityDialogSingleProvider;
  private Provider<OnboardingDialogSingle> onboardingDialogSingleProvider;
  private Provider<MainMessageStreams> mainMessageStreamsProvider;
  private Provider<OnboardingShownStream> onboardingShownStreamProvider;
  private Provider<MainViewModel> mainViewModelProvider;
  private Provider<FavouriteItemsCompletable> favouriteItemsCompletableProvider;
  private Provider<MedPlanViewModel> medPlanViewModelProvider;
  private Provider<LoadNewsListUseCase> loadNewsListUseCaseProvider;
  private Provider<NewsListViewModel> newsListViewModelProvider;
  private Provider<LoadSpecialOffersUseCase> loadSpecialOffersUseCaseProvider;
  private Provider<FirstOpenCartOrderUpdate> firstOpenCartOrderUpdateProvider;
  private Provider<OfferToOrderSingle> offerToOrderSingleProvider;
  private Provider<OfferCartAddition> offerCartAdditionProvider;
  private Provider<SpecialOfferCartCounter> specialOfferCartCounterProvider;
  private Provider<SpecialOffersTermsObservable> specialOffersTermsObservableProvider;
  private Provider<SpecialOffersTermsAcceptance> specialOffersTermsAcceptanceProvider;
  private Provider<SpecialOffersViewModel> specialOffersViewModelProvider;
  private Provider<PharmacyDetailsStateUseCase> pharmacyDetailsStateUseCaseProvider;
  private Provider<PharmacyServicesService> pharmacyServicesServiceProvider;
  private Provider<PharmacyServiceCatalogUseCase> pharmacyServiceCatalogUseCaseProvider;
  private Provider<PharmacyServicesViewModel> pharmacyServicesViewModelProvider;
  private Provider<PreorderBranchUpdater> preorderBranchUpdaterProvider;
  private Provider<PreorderBranchPickerViewModel> preorderBranchPickerViewModelProvider;
  private Provider<DaysSinceEpochUseCase> daysSinceEpochUseCaseProvider;
  private Provider<UpdateScheduleUseCase> updateScheduleUseCaseProvider;
  private Provider<SimpleDateFormat> simpleDateFormatProvider;
  private Provider<PharmacyStorageInfoUseCase> pharmacyStorageInfoUseCaseProvider;
  private Provider<HomeScreenVersionUseCase> homeScreenVersionUseCaseProvider;
  private Provider<ReminderListTextUseCase> reminderListTextUseCaseProvider;
  private Provider<InfoListSingle> infoListSingleProvider;
  private Provider<PharmacyLocationsUseCase> pharmacyLocationsUseCaseProvider;
  private Provider<SavePharmaciesSingle> savePharmaciesSingleProvider;
  private Provider<SchedulePharmacyUpdateUseCase> schedulePharmacyUpdateUseCaseProvider;
  private Provider<PharmacyStorageUpdateScheduler> pharmacyStorageUpdateSchedulerProvider;
  private Provider<ScheduleRemindersCompletable> scheduleRemindersCompletableProvider;
  private Provider<DeveloperViewModel> developerViewModelProvider;
  private Provider<BackupExporter> backupExporterProvider;
  private Provider<BackupImporter> backupImporterProvider;
  private Provider<DataViewModel> dataViewModelProvider;
  private Provider<ContentViewModel> contentViewModelProvider;
  private Provider<ImportedUserSource> importedUserSourceProvider;
  private Provider<ProfileViewModel> profileViewModelProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.MigrationCompletable> migrationCompletableProvider;
  private Provider<CartResetCompletable> cartResetCompletableProvider;
  private Provider<ResetPharmacySetupCompletable> resetPharmacySetupCompletableProvider;
  private Provider<ChangeAppPharmacyStep> changeAppPharmacyStepProvider;
  private Provider<PharmacySetupNeededSingle> pharmacySetupNeededSingleProvider;
  private Provider<AvoMigrationNeededSingle> avoMigrationNeededSingleProvider;
  private Provider<PharmacyStartupStates> pharmacyStartupStatesProvider;
  private Provider<DefaultQueueSource> defaultQueueSourceProvider;
  private Provider<StartQueueSource> startQueueSourceProvider;
  private Provider<ForceDbUpdateCompletable> forceDbUpdateCompletableProvider;
  private Provider<ForceDbUpdateStep> forceDbUpdateStepProvider;
  private Provider<CustomerNumberUseCase> customerNumberUseCaseProvider;
  private Provider<DefaultCustomerNumberUseCase> defaultCustomerNumberUseCaseProvider;
  private Provider<HomeScreenVersionSaver> homeScreenVersionSaverProvider;
  private Provider<CacheLatestHomeScreenStyleUseCase> cacheLatestHomeScreenStyleUseCaseProvider;
  private Provider<HomeScreenStyleDownloader> homeScreenStyleDownloaderProvider;
  private Provider<HomeScreenVersionUseCase2> homeScreenVersionUseCase2Provider;
  private Provider<HomeScreenSupportedVersionUseCase> homeScreenSupportedVersionUseCaseProvider;
  private Provider<GetLocalHomeScreenStyleVersionUseCase> getLocalHomeScreenStyleVersionUseCaseProvider;
  private Provider<HomeScreenUpdateCheck> homeScreenUpdateCheckProvider;
  private Provider<DownloadNewHomeScreenUseCase> downloadNewHomeScreenUseCaseProvider;
  private Provider<CheckOnlineDownloadCompletable> checkOnlineDownloadCompletableProvider;
  private Provider<UserKeyCleaner> userKeyCleanerProvider;
  private Provider<norlator.mobile.wub.de.apothekeelixier.ui.start.viewmodel.MigrationCompletable> viewmodelMigrationCompletableProvider;
  private Provider<StartupSequence> startupSequenceProvider;
  private Provider<StartViewModel> startViewModelProvider;
  private Provider<UpdateLocalPharmaciesStorageWorker.WorkerFactory> workerFactoryProvider;
  private Provider<RescheduleAlarmsWork.Companion.AlarmWorkerFactory> alarmWorkerFactoryProvider;
  private Provider<RescheduleCalendarWork.CalendarWorkerFactory> calendarWorkerFactoryProvider;
  private Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>> dispatchingAndroidInjectorProvider;
  private final ActivityProvidersModule activityProvidersModule;
  private final BarcodeModule barcodeModule;
  private final MoshiModule moshiModule;
  private final PhotoModule photoModule;
  private final RemindersModule remindersModule;
  private final AppProvidersModule appProvidersModule;
  private final ReminderUseCaseModule reminderUseCaseModule;
  private final SystemServiceModule systemServiceModule;
  private final DatabaseModule databaseModule;
  private final ArNetworkModule arNetworkModule;
  private final ArticlesModule articlesModule;
  private final CooperationsModule cooperationsModule;
  private final DrugModule drugModule;
  private final GsonModule gsonModule;
  private final InteractionModule interactionModule;
  private final IssueModule issueModule;
  private final LocationModule locationModule;
  private final MagazinesModule magazinesModule;
  private final PharmacyModule pharmacyModule;
  private final PharmacyServicesModule pharmacyServicesModule;
  private final PreorderServiceModule preorderServiceModule;
  private final ReminderModule reminderModule;
  private final SimpleContentModule simpleContentModule;
  private final SpecialOffersModule specialOffersModule;
  private final UserManagerModule userManagerModule;
  private final VoiceModule voiceModule;
  private final WorkManagerModule workManagerModule;
  private final ApiClientModule apiClientModule;
  private final HomeScreenModule homeScreenModule;
  private final NetworkModule networkModule;

  private AppComponentFactory(App application) {
    this.application = application;
    this.activityProvidersModule = new ActivityProvidersModule();
    this.barcodeModule = new BarcodeModule();
    this.moshiModule = new MoshiModule();
    this.photoModule = new PhotoModule();
    this.remindersModule = new RemindersModule();
    this.appProvidersModule = new AppProvidersModule();
    this.reminderUseCaseModule = new ReminderUseCaseModule();
    this.systemServiceModule = new SystemServiceModule();
    this.databaseModule = new DatabaseModule();
    this.arNetworkModule = new ArNetworkModule();
    this.articlesModule = new ArticlesModule();
    this.cooperationsModule = new CooperationsModule();
    this.drugModule = new DrugModule();
    this.gsonModule = new GsonModule();
    this.interactionModule = new InteractionModule();
    this.issueModule = new IssueModule();
    this.locationModule = new LocationModule();
    this.magazinesModule = new MagazinesModule();
    this.pharmacyModule = new PharmacyModule();
    this.pharmacyServicesModule = new PharmacyServicesModule();
    this.preorderServiceModule = new PreorderServiceModule();
    this.reminderModule = new ReminderModule();
    this.simpleContentModule = new SimpleContentModule();
    this.specialOffersModule = new SpecialOffersModule();
    this.userManagerModule = new UserManagerModule();
    this.voiceModule = new VoiceModule();
    this.workManagerModule = new WorkManagerModule();
    this.apiClientModule = new ApiClientModule();
    this.homeScreenModule = new HomeScreenModule();
    this.networkModule = new NetworkModule();
    this.applicationProvider = InstanceFactory.create(application);
    this.contextWrapperInstanceProvider = (Provider) applicationProvider;
    this.applicationInstanceProvider = (Provider) applicationProvider;
    this.contextInstanceProvider = (Provider) applicationProvider;
    this.daggerApplicationInstanceProvider = (Provider) applicationProvider;
    initialize();
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private void initialize() {
    this.workerFactoryMapProvider = new DelegateFactory<>();
    this.viewModelMapProvider = new DelegateFactory<>();
    this.dispatchingAndroidInjectorProvider = new DelegateFactory<>();
    this.appPreferencesProvider = () -> new AppPreferences(contextInstanceProvider.get());
    this.versionCheckerProvider = norlator.mobile.wub.de.apothekeelixier.version.AppHelperFactory.create(appPreferencesProvider);
    this.deviceInfoProvider = () -> new DeviceInfo(applicationInstanceProvider.get());
    this.securityPreferencesProvider = SecurityPreferencesFactory.create(appPreferencesProvider);
    this.appStateObserverProvider = AppStateObserver_Factory.create(securityPreferencesProvider, appPreferencesProvider);
    this.trackingPreferencesProvider = () -> new TrackingPreferences(contextInstanceProvider.get());
    this.pharmacyLocationWorkerFactoryProvider = PharmacyLocationWorkerFactory_Factory.create(workerFactoryMapProvider);
    this.permissionCheckerProvider = norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.scheduling.ReminderNotifierFactory.create(contextInstanceProvider);
    this.httpLoggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(AppComponentFactory.this.networkModule));
    this.deviceTypeProviderProvider = ApplicationFactory.getInstance();
    this.upperCaseParamsInterceptorProvider = ApiCredentialsFactory.create(deviceTypeProviderProvider);
    this.okHttpClientFromAuthenticatedOkHttpClientFactoryProvider = DoubleCheck.provider(AuthenticatedOkHttpClientFactory.create(AppComponentFactory.this.apiClientModule, httpLoggingInterceptorProvider, upperCaseParamsInterceptorProvider));
    this.dateAdapterProvider = JsonConfigFactory.create();
    this.moshiFromMoshiFactoryProvider = DoubleCheck.provider(norlator.mobile.wub.de.apothekeelixier.dagger.application.network.MoshiFactory.create(AppComponentFactory.this.apiClientModule, dateAdapterProvider));
    this.factoryProvider = DoubleCheck.provider(ConverterFactoryFactory.create(AppComponentFactory.this.apiClientModule, moshiFromMoshiFactoryProvider));
    this.rxJava2CallAdapterFactoryProvider = DoubleCheck.provider(RxAdapterFactory.create(AppComponentFactory.this.networkModule));
    this.retrofitFromRetrofitWithRxFactoryProvider = DoubleCheck.provider(RetrofitWithRxFactory.create(AppComponentFactory.this.apiClientModule, okHttpClientFromAuthenticatedOkHttpClientFactoryProvider, factoryProvider, rxJava2CallAdapterFactoryProvider));
    this.pharmacySearchServiceProvider = DoubleCheck.provider(PharmacySearchServiceFactory.create(AppComponentFactory.this.pharmacyModule, retrofitFromRetrofitWithRxFactoryProvider));
    this.emergencyPharmacySearchServiceProvider = DoubleCheck.provider(EmergencyPharmacySearchServiceFactory.create(AppComponentFactory.this.pharmacyModule, retrofitFromRetrofitWithRxFactoryProvider));
    this.okHttpClientFromLoggingOkHttpClientFactoryProvider = DoubleCheck.provider(LoggingOkHttpClientFactory.create(AppComponentFactory.this.networkModule, httpLoggingInterceptorProvider));
    this.widgetDeserializerProvider = WidgetDeserializer_Factory.create();
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(AppComponentFactory.this.gsonModule, widgetDeserializerProvider));
    this.gsonConverterFactoryProvider = DoubleCheck.provider(GsonConverterFactoryFactory.create(AppComponentFactory.this.networkModule, gsonProvider));
    this.retrofitFromRetrofitFactoryProvider = DoubleCheck.provider(RetrofitFactory.create(AppComponentFactory.this.networkModule, okHttpClientFromLoggingOkHttpClientFactoryProvider, gsonConverterFactoryProvider, rxJava2CallAdapterFactoryProvider));
    this.drugApiServiceProvider = DoubleCheck.provider(DrugApiServiceFactory.create(AppComponentFactory.this.drugModule, retrofitFromRetrofitFactoryProvider));
    this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(AppComponentFactory.this.appProvidersModule, applicationInstanceProvider));
    this.pharmacySetupStorageProvider = norlator.mobile.wub.de.apothekeelixier.features.pharmacy.repository.PreferenceStoreFactory.create(sharedPreferencesProvider, gsonProvider);
    this.pharmacyDetailsStorageProvider = norlator.mobile.wub.de.apothekeelixier.features.pharmacy.repository.CacheFactory.create(sharedPreferencesProvider, gsonProvider);
    this.pharmacyRepositoryProvider = CacheManagerFactory.create(pharmacySetupStorageProvider, pharmacyDetailsStorageProvider);
    this.networkCheckerProvider = () -> new NetworkChecker(contextInstanceProvider.get());
    this.pharmacyManagerImplProvider = norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManagerFactory.create(pharmacySearchServiceProvider, emergencyPharmacySearchServiceProvider, drugApiServiceProvider, pharmacyRepositoryProvider, appPreferencesProvider, networkCheckerProvider);
    this.pharmacyManagerProvider = DoubleCheck.provider(norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.PharmacyManagerFactory.create(AppComponentFactory.this.pharmacyModule, pharmacyManagerImplProvider));
    this.getCurrentPharmacyUseCaseProvider = PharmacyDataUseCaseFactory.create(pharmacyManagerProvider);
    this.reminderEnabledUseCaseProvider = ReminderEnabledUseCaseFactory.create(getCurrentPharmacyUseCaseProvider);
    this.alarmManagerProvider = DoubleCheck.provider(AlarmManagerFactory.create(AppComponentFactory.this.systemServiceModule, applicationInstanceProvider));
    this.reminderIntentsProvider = SingletonFactory.getInstance();
    this.itemTitleProviderProvider = ContextProviderFactory.create(contextInstanceProvider);
    this.reminderSchedulerProvider = AlarmSchedulerFactory.create(alarmManagerProvider, applicationInstanceProvider, reminderIntentsProvider, itemTitleProviderProvider);
    this.cancelAlarmsUseCaseProvider = NotificationUseCaseFactory.create(reminderSchedulerProvider);
    this.workManagerProvider = DoubleCheck.provider(WorkManagerFactory.create(AppComponentFactory.this.workManagerModule, applicationInstanceProvider));
    this.alarmsRescheduleUseCaseProvider = WorkUseCaseFactory2.create(workManagerProvider);
    this.grantPermissionNotificationProvider = GrantPermissionNotificationFactory.create(contextInstanceProvider);
    this.scheduleAlarmsUseCaseImplProvider = WorkUseCaseFactory.create(workManagerProvider);
    this.scheduleAlarmsUseCaseProvider = DoubleCheck.provider(ScheduleAlarmsUseCaseFactory.create(AppComponentFactory.this.reminderUseCaseModule, permissionCheckerProvider, reminderEnabledUseCaseProvider, cancelAlarmsUseCaseProvider, alarmsRescheduleUseCaseProvider, grantPermissionNotificationProvider, scheduleAlarmsUseCaseImplProvider));
    this.foregroundServiceLauncherProvider = ForegroundServiceLauncherFactory.create();
    this.customerNumberMigrationProvider = MigrationFactory.create();
    this.databaseMigrationsProvider = MigrationRunnerFactory.create(customerNumberMigrationProvider, appPreferencesProvider);
    this.stringFromResourceStringFactoryProvider = DoubleCheck.provider(ResourceStringFactory.create(AppComponentFactory.this.databaseModule));
    this.integerFromDatabaseVersionFactoryProvider = DoubleCheck.provider(DatabaseVersionFactory.create(AppComponentFactory.this.databaseModule));
    this.ormDatabaseHelperFromDatabaseHelperFactoryProvider = DoubleCheck.provider(norlator.mobile.wub.de.apothekeelixier.dagger.application.database.DatabaseHelperFactory.create(AppComponentFactory.this.databaseModule, contextInstanceProvider, databaseMigrationsProvider, stringFromResourceStringFactoryProvider, integerFromDatabaseVersionFactoryProvider));
    this.connectionSourceFromConnectionSourceFactoryProvider = DoubleCheck.provider(ConnectionSourceFactory.create(AppComponentFactory.this.databaseModule, ormDatabaseHelperFromDatabaseHelperFactoryProvider));
    this.daoDrugInventoryItemStringProvider = DoubleCheck.provider(DrugInventoryItemDaoFactory.create(AppComponentFactory.this.databaseModule, connectionSourceFromConnectionSourceFactoryProvider));
    this.drugInventoryRepositoryProvider = DrugInventoryDaoFactory.create(daoDrugInventoryItemStringProvider);
    this.daoReminderLongProvider = DoubleCheck.provider(ReminderDaoFactory.create(AppComponentFactory.this.databaseModule, connectionSourceFromConnectionSourceFactoryProvider));
    this.daoItemLongProvider = DoubleCheck.provider(ItemDaoFactory.create(AppComponentFactory.this.databaseModule, connectionSourceFromConnectionSourceFactoryProvider));
    this.daoDrugStringProvider = DoubleCheck.provider(DrugDaoFactory.create(AppComponentFactory.this.databaseModule, connectionSourceFromConnectionSourceFactoryProvider));
    this.daoDrugDetailsStringProvider = DoubleCheck.provider(DrugDetailsDaoFactory.create(AppComponentFactory.this.databaseModule, connectionSourceFromConnectionSourceFactoryProvider));
    this.daoPhotoLongProvider = DoubleCheck.provider(PhotoDaoFactory.create(AppComponentFactory.this.databaseModule, connectionSourceFromConnectionSourceFactoryProvider));
    this.itemRepositoryProvider = DrugStoreFactory.create(daoItemLongProvider, daoDrugStringProvider, daoDrugDetailsStringProvider, daoPhotoLongProvider);
    this.reminderManagerImpl2Provider = ReminderManagerImplFactory.create(daoReminderLongProvider, daoItemLongProvider, itemRepositoryProvider);
    this.businessReminderSchedulerProvider = ReminderServiceFactory.create(drugInventoryRepositoryProvider, reminderManagerImpl2Provider);
    this.contentResolverProvider = DoubleCheck.provider(norlator.mobile.wub.de.apothekeelixier.dagger.application.ContentResolverFactory.create(AppComponentFactory.this.appProvidersModule, applicationInstanceProvider));
    this.stringFromPackageNameFactoryProvider = DoubleCheck.provider(PackageNameFactory.create(AppComponentFactory.this.appProvidersModule, applicationInstanceProvider));
    this.systemCalendarFinderProvider = norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.ContentResolverFactory.create(contentResolverProvider);
    this.eventValuesBuilderProvider = NotificationTextFactory.create(stringFromPackageNameFactoryProvider, stringFromPackageNameFactoryProvider);
    this.calendarManagerProvider = norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications.ReminderManagerFactory.create(applicationInstanceProvider, contentResolverProvider, stringFromPackageNameFactoryProvider, systemCalendarFinderProvider, eventValuesBuilderProvider);
    this.viewModelFactoryProvider = ViewModelFactoryFactory.create(viewModelMapProvider);
    this.screenTracker2Provider = PharmacyServiceFactory.create(trackingPreferencesProvider, pharmacyManagerProvider, contextInstanceProvider);
    this.eventBusProvider = DoubleCheck.provider(norlator.mobile.wub.de.apothekeelixier.dagger.application.AppHelperFactory.create(AppComponentFactory.this.systemServiceModule));
    this.onboardingManagerProvider = () -> new OnboardingManager(contextInstanceProvider.get());
    this.deviceTypeProvider = DoubleCheck.provider(norlator.mobile.wub.de.apothekeelixier.dagger.application.DeviceTypeFactory.create(AppComponentFactory.this.appProvidersModule, deviceInfoProvider));
    this.stringFromConfigStringFactoryProvider = DoubleCheck.provider(ConfigStringFactory.create(AppComponentFactory.this.databaseModule));
    this.ormDatabaseHelperFromOpenHelperFactoryProvider = DoubleCheck.provider(OpenHelperFactory.create(AppComponentFactory.this.databaseModule, contextInstanceProvider, databaseMigrationsProvider, stringFromConfigStringFactoryProvider, integerFromDatabaseVersionFactoryProvider));
    this.connectionSourceFromAlternateConnectionSourceFactoryProvider = DoubleCheck.provider(AlternateConnectionSourceFactory.create(AppComponentFactory.this.databaseModule, ormDatabaseHelperFromOpenHelperFactoryProvider));
    this.daoIssueDescriptorStringProvider = DoubleCheck.provider(IssueDescriptorDaoFactory.create(AppComponentFactory.this.databaseModule, connectionSourceFromConnectionSourceFactoryProvider));
    this.durationProvider = DoubleCheck.provider(ProvidedValueFactory.create(AppComponentFactory.this.issueModule));
    this.issueDescriptorRepositoryProvider = IssueStoreFactory.create(contextInstanceProvider, daoIssueDescriptorStringProvider, durationProvider);
    this.dbBackuperProvider = norlator.mobile.wub.de.apothekeelixier.persistence.DatabaseHelperFactory.create(contextInstanceProvider, connectionSourceFromConnectionSourceFactoryProvider, connectionSourceFromAlternateConnectionSourceFactoryProvider, stringFromConfigStringFactoryProvider, appPreferencesProvider, pharmacyRepositoryProvider, issueDescriptorRepositoryProvider);
    this.userPersistenceProvider = StoreConfigFactory.create(appPreferencesProvider, gsonProvider);
    this.publishProcessorBooleanProvider = DoubleCheck.provider(BooleanProcessorFactory.create(AppComponentFactory.this.activityProvidersModule));
    this.fileEncrypterProvider = FileEncrypterFactory.create();
    this.zipperProvider = ZipperFactory.create();
    this.backupServiceProvider = BackupManagerFactory.create(contextInstanceProvider, dbBackuperProvider, userPersistenceProvider, publishProcessorBooleanProvider, fileEncrypterProvider, zipperProvider);
    this.fingerprintManagerCompatProvider = DoubleCheck.provider(FingerprintManagerFactory.create(AppComponentFactory.this.systemServiceModule, applicationInstanceProvider));
    this.touchHandlerProvider = TouchHandler_Factory.create(fingerprintManagerCompatProvider, securityPreferencesProvider);
    this.pinStorageProvider = PinStorageFactory.create(appPreferencesProvider);
    this.pinInitPresenterProvider = PinInitPresenter_Factory.create(securityPreferencesProvider, backupServiceProvider, touchHandlerProvider, pinStorageProvider);
    this.patternStorageProvider = PatternStorageFactory.create(appPreferencesProvider);
    this.patternInitPresenterProvider = PatternInitPresenter_Factory.create(securityPreferencesProvider, backupServiceProvider, touchHandlerProvider, patternStorageProvider);
    this.noneSecurityStrategyProvider = NoneSecurityStrategy_Factory.getInstance();
    this.securityStrategySelectorProvider = SecurityStrategySelector_Factory.create(securityPreferencesProvider, pinInitPresenterProvider, patternInitPresenterProvider, noneSecurityStrategyProvider);
    this.securityManagerProvider = SecurityLock_Factory.create(securityPreferencesProvider, securityStrategySelectorProvider);
    this.feedbackDialogBuilderProvider = FeedbackDialogBuilderFactory.create(contextInstanceProvider);
    this.markerDetectorProvider = DoubleCheck.provider(ContextServiceFactory.create(AppComponentFactory.this.arNetworkModule, contextInstanceProvider));
    this.cameraPreviewSizeFinderProvider = () -> new CameraPreviewSizeFinder();
    this.pznValidatorProvider = () -> new PznValidator();
    this.issueServiceProvider = DoubleCheck.provider(IssueServiceFactory.create(AppComponentFactory.this.issueModule, retrofitFromRetrofitFactoryProvider));
    this.chunkUnpackSubscriberProvider = IssueRepositoryFactory.create(issueDescriptorRepositoryProvider, contextInstanceProvider);
    this.issueCacheProvider = IssueEndpointFactory.create(issueServiceProvider, contextInstanceProvider, chunkUnpackSubscriberProvider);
    this.issueCountUseCaseProvider = () -> new IssueCountUseCase(issueCacheProvider.get());
    this.externalIntentsProvider = () -> new ExternalIntents(contextInstanceProvider.get());
    this.dialIntentSingleProvider = ScreenNavigatorFactory.create(externalIntentsProvider);
    this.resetNoReservationDialogUseCaseProvider = PreferenceHelperFactory.create(appPreferencesProvider);
    this.distanceFormatterProvider = () -> new DistanceFormatter();
    this.pharmacyAddressFormatterProvider = PharmacyAddressFormatterFactory.create(distanceFormatterProvider);
    this.drawablesCacheProvider = DrawablesCacheFactory.create(contextInstanceProvider);
    this.bubbleFactoryProvider = BubbleFactoryFactory.create(contextInstanceProvider);
    this.markerIconFactoryProvider = MarkerIconFactoryFactory.create(contextInstanceProvider, drawablesCacheProvider, bubbleFactoryProvider);
    this.markerOptionsBinderProvider = MarkerOptionsBinderFactory.create(markerIconFactoryProvider);
    this.clusterContentGeneratorProvider = ClusterContentGeneratorFactory.create(markerIconFactoryProvider);
    this.integerFromIntegerValueFactoryProvider = DoubleCheck.provider(IntegerValueFactory.create(AppComponentFactory.this.pharmacyModule));
    this.clusterManagerBuilderProvider = ClusterManagerBuilderFactory.create(contextInstanceProvider, markerOptionsBinderProvider, clusterContentGeneratorProvider, integerFromIntegerValueFactoryProvider);
    this.rxLocationProvider = DoubleCheck.provider(RxLocationFactory.create(AppComponentFactory.this.locationModule, contextInstanceProvider));
    this.rxLocationManagerProvider = norlator.mobile.wub.de.apothekeelixier.modules.locationManager.LocationManagerFactory.create(contextInstanceProvider, rxLocationProvider);
    this.locationManagerProvider = DoubleCheck.provider(norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.LocationManagerFactory.create(AppComponentFactory.this.locationModule, rxLocationManagerProvider));
    this.fragmentBusyTrackerProvider = FragmentBusyTrackerFactory.create();
    this.couldNotLoadOnlineDataScreenProvider = CouldNotLoadOnlineDataScreenFactory.create(contextInstanceProvider);
    this.markerOptionsGeneratorProvider = MarkerOptionsGeneratorFactory.create(markerIconFactoryProvider);
    this.pharmacyMarkerFactoryProvider = PharmacyMarkerFactoryFactory.create(markerOptionsGeneratorProvider);
    this.individualAppDialogProvider = IndividualAppDialogFactory.create(contextInstanceProvider, externalIntentsProvider);
    this.retrofitFromGsonRetrofitFactoryProvider = DoubleCheck.provider(GsonRetrofitFactory.create(AppComponentFactory.this.networkModule, okHttpClientFromLoggingOkHttpClientFactoryProvider, gsonConverterFactoryProvider, rxJava2CallAdapterFactoryProvider));
    this.preorderServiceProvider = DoubleCheck.provider(norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.PreorderServiceFactory.create(AppComponentFactory.this.preorderServiceModule, retrofitFromGsonRetrofitFactoryProvider));
    this.daoCartLongProvider = DoubleCheck.provider(CartDaoFactory.create(AppComponentFactory.this.databaseModule, connectionSourceFromConnectionSourceFactoryProvider));
    this.daoOrderLongProvider = DoubleCheck.provider(OrderDaoFactory.create(AppComponentFactory.this.databaseModule, connectionSourceFromConnectionSourceFactoryProvider));
    this.transactionManagerProvider = DoubleCheck.provider(TransactionManagerFactory.create(AppComponentFactory.this.databaseModule, connectionSourceFromConnectionSourceFactoryProvider));
    this.cartRepositoryProvider = PreorderStore_Factory.create(daoCartLongProvider, daoOrderLongProvider, daoItemLongProvider, transactionManagerProvider);
    this.drugManagerImplProvider = norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManagerFactory.create(drugApiServiceProvider, itemRepositoryProvider);
    this.drugManagerProvider = DoubleCheck.provider(norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.DrugManagerFactory.create(AppComponentFactory.this.drugModule, drugManagerImplProvider));
    this.drugInventoryServiceProvider = DrugInventoryRepositoryFactory.create(drugInventoryRepositoryProvider);
    this.stringFromAndroidIdFactoryProvider = DoubleCheck.provider(AndroidIdFactory.create(AppComponentFactory.this.systemServiceModule, applicationInstanceProvider));
    this.preorderManagerImplProvider = PreorderHandlerFactory.create(preorderServiceProvider, itemRepositoryProvider, cartRepositoryProvider, drugManagerProvider, drugInventoryServiceProvider, stringFromAndroidIdFactoryProvider);
    this.preorderManagerProvider = DoubleCheck.provider(norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.PreorderManagerFactory.create(AppComponentFactory.this.preorderServiceModule, preorderManagerImplProvider));
    this.drugTabPageListenerProvider = () -> new DrugTabPageListener(screenTracker2Provider.get());
    this.itemSizeFormatterProvider = () -> new ItemSizeFormatter();
    this.cartValidatorProvider = CartValidator_Factory.create(contextInstanceProvider, itemTitleProviderProvider);
    this.dateFormatFromDateFormatFactory2Provider = () -> DateFormatFactory2.provideDateFormat(deviceTypeProvider.get());
    this.viewBinderHelperProvider = () -> SwipeRevealFactory.provideSwipeReveal();
    this.drugDetailsFormatterProvider = () -> new DrugDetailsFormatter(contextInstanceProvider.get());
    this.ingredientFormatterProvider = () -> new IngredientFormatter();
    this.userManagerImplProvider = UserRepository_Factory.create(userPersistenceProvider);
    this.userManagerProvider = DoubleCheck.provider(UserManagerFactory.create(AppComponentFactory.this.userManagerModule, userManagerImplProvider));
    this.pharmacyMapLauncherProvider = NavigationDrawerPresenterFactory.create(externalIntentsProvider, screenTracker2Provider);
    this.packagingSummaryFormatterProvider = () -> new PackagingSummaryFormatter();
    this.reminderLegalInfoScreenProvider = ReminderLegalInfoScreenFactory.create();
    this.leafletTermsAndConditionsScreenProvider = () -> new LeafletTermsAndConditionsScreen(appPreferencesProvider.get());
    this.ratingUseCaseProvider = RatingDeviceFactory.create(versionCheckerProvider, deviceTypeProvider);
    this.itemDescriptionProviderProvider = () -> new ItemDescriptionProvider();
    this.myDrugsMenuProvider = () -> MyDrugsMenuProvidesFactory.provideMyDrugsMenu(deviceTypeProvider.get());
    this.preorderErrorMapperProvider = () -> new PreorderErrorMapper();
    this.orderErrorHandlerProvider = () -> new OrderErrorHandler(contextInstanceProvider.get(), gsonProvider.get(), preorderErrorMapperProvider.get());
    this.intervalPickerFactoryProvider = IntervalPickerFactoryFactory.create(deviceTypeProvider);
    this.reminderManagerImplProvider = norlator.mobile.wub.de.apothekeelixier.modules.planner.business.ReminderManagerFactory.create(reminderManagerImpl2Provider);
    this.reminderManagerProvider = DoubleCheck.provider(norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.ReminderManagerFactory.create(AppComponentFactory.this.reminderModule, reminderManagerImplProvider));
    this.getTodayRemindersUseCaseProvider = ReminderEngineFactory.create(reminderManagerProvider);
    this.getPendingReminderItemUseCaseProvider = norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.ReminderListFactory.create(reminderManagerProvider);
    this.remindersRootViewModelProvider = RemindersRootViewModelFactory.create(deviceTypeProvider, getTodayRemindersUseCaseProvider, getPendingReminderItemUseCaseProvider, appPreferencesProvider);
    this.remindersMenuProvider = DoubleCheck.provider(() -> RemindersMenuProvidesFactory.provideRemindersMenu(AppComponentFactory.this.remindersModule, deviceTypeProvider.get(), remindersRootViewModelProvider.get()));
    this.drugSubtitleFormatterProvider = () -> new DrugSubtitleFormatter(drugDetailsFormatterProvider.get(), contextInstanceProvider.get());
    this.notificationManagerProvider = DoubleCheck.provider(NotificationManagerFactory.create(AppComponentFactory.this.systemServiceModule, applicationInstanceProvider));
    this.packageShortageFilterProvider = DoubleCheck.provider(PackageShortageFilterFactory.create(AppComponentFactory.this.drugModule));
    this.adjustNotificationsUseCaseProvider = AdjustNotificationsUseCaseFactory.create(drugInventoryServiceProvider, drugManagerProvider, packageShortageFilterProvider);
    this.reminderNotifierProvider = norlator.mobile.wub.de.apothekeelixier.drugfilter.ReminderNotifierFactory.create(notificationManagerProvider, adjustNotificationsUseCaseProvider);
    this.remindersReminderNotifierProvider = norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.ReminderNotifierFactory.create(reminderNotifierProvider, notificationManagerProvider);
    this.pagerPositionTrackerProvider = () -> new PagerPositionTracker(contextInstanceProvider.get());
    this.screenEventBusProvider = ScreenEventBusFactory.getInstance();
    this.animationViewBuilderProvider = AnimationBuilderFactory.create(pagerPositionTrackerProvider, screenEventBusProvider);
    this.audioViewBuilderProvider = AudioBuilderFactory.create(pagerPositionTrackerProvider, screenEventBusProvider, eventBusProvider);
    this.galleryViewBuilderProvider = FlipperGalleryBuilderFactory.create(pagerPositionTrackerProvider, screenEventBusProvider);
    this.htmlPageViewBuilderProvider = HtmlPageBuilderFactory.create(pagerPositionTrackerProvider, screenEventBusProvider);
    this.imageBoundsReaderProvider = ImageBoundsReaderFactory.create();
    this.imageViewBuilderProvider = ImageBuilderFactory.create(pagerPositionTrackerProvider, screenEventBusProvider, imageBoundsReaderProvider);
    this.linkViewBuilderProvider = LinkBuilderFactory.create(pagerPositionTrackerProvider);
    this.popoverViewBuilderProvider = PopoverBuilderFactory.getInstance();
    this.galleryViewBuilder2Provider = new SwipeGalleryBuilderFactory(pagerPositionTrackerProvider, screenEventBusProvider);
    this.videoViewBuilderProvider = new VideoBuilderFactory(pagerPositionTrackerProvider, screenEventBusProvider);
    this.assetManagerProvider = DoubleCheck.provider(AssetManagerFactory.create(AppComponentFactory.this.appProvidersModule, applicationInstanceProvider));
    this.assetImageUrlResolverProvider = AssetLoaderFactory.create(assetManagerProvider);
    this.styleDirectoriesProvider = FileStorageFactory.create(contextInstanceProvider);
    this.layoutStorageApiProvider = DoubleCheck.provider(LayoutStorageApiFactory.create(AppComponentFactory.this.homeScreenModule, retrofitFromRetrofitWithRxFactoryProvider));
    this.styleUnzipperProvider = ZipArchiveFactory.create(zipperProvider);
    this.zipResponseWriterProvider = EventTrackerFactory.create();
    this.cacheTimestampProviderProvider = norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.SessionStoreFactory.create();
    this.remoteHomeScreenStyleDownloaderProvider = HomeInteractorFactory.create(styleDirectoriesProvider, layoutStorageApiProvider, styleUnzipperProvider, zipResponseWriterProvider, cacheTimestampProviderProvider);
    this.homeScreenVersionDelegateProvider = SettingsRepositoryFactory.create(appPreferencesProvider);
    this.homeScreenStyleRepositoryProvider = HomeDataSourceFactory.create(contextInstanceProvider, appPreferencesProvider, gsonProvider, homeScreenVersionDelegateProvider);
    this.homeScreenManager2Provider = HomeControllerFactory.create(remoteHomeScreenStyleDownloaderProvider, homeScreenStyleRepositoryProvider, contextInstanceProvider);
    this.fileExistsCheckProvider = ConfigFactory.create();
    this.markerPathResolverProvider = HomeViewModelFactory.create(homeScreenManager2Provider, fileExistsCheckProvider);
    this.widgetImageResolverProvider = HomeStateFactory.create(assetImageUrlResolverProvider, markerPathResolverProvider);
    this.integerFromIntegerFactoryProvider = DoubleCheck.provider(IntegerFactory.create(AppComponentFactory.this.issueModule));
    this.issueTrimUseCaseProvider = PersistenceUseCaseFactory2.create(integerFromIntegerFactoryProvider, issueDescriptorRepositoryProvider);
    this.formatProvider = DoubleCheck.provider(IssueFormatFactory.create(AppComponentFactory.this.issueModule));
    this.resolutionProvider = DoubleCheck.provider(IssueResolutionFactory.create(AppComponentFactory.this.issueModule));
    this.newIssueNotifierProvider = NotificationHelperFactory.create(notificationManagerProvider, contextInstanceProvider);
    this.saveIssueDescriptorsUseCaseProvider = SaveIssueDescriptorsUseCaseFactory.create(integerFromIntegerFactoryProvider, issueDescriptorRepositoryProvider, formatProvider, resolutionProvider, newIssueNotifierProvider);
    this.issueListUseCaseProvider = IssueUseCaseFactory.create(issueServiceProvider, saveIssueDescriptorsUseCaseProvider);
    this.issueCacheExpiryCheckProvider = PersistenceUseCaseFactory.create(issueDescriptorRepositoryProvider);
    this.norlatorIssueSyncFlowableProvider = NorlatorIssueSyncFlowableFactory.create(issueTrimUseCaseProvider, issueListUseCaseProvider, issueCacheExpiryCheckProvider);
    this.coverUrlUseCaseProvider = SingletonUseCaseFactory.create();
    this.v4ParamsInterceptorProvider = PicassoDownloaderFactory.create(upperCaseParamsInterceptorProvider);
    this.picassoProvider = DoubleCheck.provider(PicassoFactory.create(AppComponentFactory.this.apiClientModule, contextInstanceProvider, v4ParamsInterceptorProvider, httpLoggingInterceptorProvider));
    this.issuePreviewLoaderProvider = PicassoImageLoaderFactory.create(picassoProvider);
    this.customerNumberSingleProvider = CustomerNumberSingleFactory.create(getCurrentPharmacyUseCaseProvider);
    this.articleServiceProvider = DoubleCheck.provider(ArticleServiceFactory.create(AppComponentFactory.this.articlesModule, retrofitFromRetrofitWithRxFactoryProvider));
    this.articlesManagerImplProvider = norlator.mobile.wub.de.apothekeelixier.modules.articles.business.ArticlesManagerFactory.create(articleServiceProvider);
    this.articlesManagerProvider = DoubleCheck.provider(norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.ArticlesManagerFactory.create(AppComponentFactory.this.articlesModule, articlesManagerImplProvider));
    this.searchArticlesUseCaseProvider = ArticlesUseCaseFactory.create(customerNumberSingleProvider, articlesManagerProvider);
    this.loadNewsTeasersProvider = HomeScreenActionsFactory.create(getCurrentPharmacyUseCaseProvider, searchArticlesUseCaseProvider);
    this.specialOffersServiceProvider = DoubleCheck.provider(SpecialOffersServiceFactory.create(AppComponentFactory.this.specialOffersModule, retrofitFromRetrofitWithRxFactoryProvider));
    this.specialOffersRepositoryProvider = SpecialOffersRepositoryFactory.create(specialOffersServiceProvider);
    this.pharmacyOffersUseCaseProvider = GatewayUseCaseFactory2.create(specialOffersRepositoryProvider, customerNumberSingleProvider);
    this.loadHomeOffersProvider = HomeScreenStatusFactory.create(pharmacyOffersUseCaseProvider, getCurrentPharmacyUseCaseProvider);
    this.containerWidgetBuilderProvider = HomescreenHelperFactory.create();
    this.homeScreenWidgetBuilderProvider = HomescreenDeviceFactory.create(deviceTypeProvider);
    this.viewbuildersAnimationViewBuilderProvider = ItemViewBuilderFactory.getInstance();
    this.viewbuildersImageViewBuilderProvider = ButtonViewBuilderFactory.getInstance();
    this.viewbuildersAudioViewBuilderProvider = CardViewBuilderFactory.getInstance();
    this.viewbuildersGalleryViewBuilderProvider = HeaderViewBuilderFactory.getInstance();
    this.viewbuildersGalleryViewBuilder2Provider = ToggleViewBuilderFactory.getInstance();
    this.viewbuildersHtmlPageViewBuilderProvider = FooterViewBuilderFactory.getInstance();
    this.viewbuildersVideoViewBuilderProvider = ListViewBuilderFactory.getInstance();
    this.viewbuildersLinkViewBuilderProvider = LabelViewBuilderFactory.getInstance();
    this.viewbuildersPopoverViewBuilderProvider = ImageViewBuilderFactory.getInstance();
    this.screenWidgetViewBuilderRegistryProvider = WidgetBuilderFactory.create(containerWidgetBuilderProvider, homeScreenWidgetBuilderProvider, viewbuildersAnimationViewBuilderProvider, viewbuildersImageViewBuilderProvider, viewbuildersAudioViewBuilderProvider, viewbuildersGalleryViewBuilderProvider, viewbuildersGalleryViewBuilder2Provider, viewbuildersHtmlPageViewBuilderProvider, viewbuildersVideoViewBuilderProvider, viewbuildersLinkViewBuilderProvider, viewbuildersPopoverViewBuilderProvider);
    this.firstIssueDescriptorUseCaseProvider = NorlatorHelperUseCaseFactory.create(norlatorIssueSyncFlowableProvider);
    this.widgetVisibilityCheckerProvider = WidgetVisibilityChecker_Factory.create(pagerPositionTrackerProvider);
    this.destroyEventListenerProvider = DestroyEventListener_Factory.create(screenEventBusProvider);
    this.widgetVisibilityAutoDisposeProvider = WidgetVisibilityAutoDispose_Factory.create(widgetVisibilityCheckerProvider, destroyEventListenerProvider);
    this.animationWidgetRulesProvider = AnimationWidgetRules_Factory.create(widgetVisibilityAutoDisposeProvider);
    this.audioPlayingStatusUseCaseProvider = BaseUseCaseFactory.create(eventBusProvider);
    this.audioWidgetRulesProvider = AudioWidgetRules_Factory.create(widgetVisibilityCheckerProvider, destroyEventListenerProvider, audioPlayingStatusUseCaseProvider);
    this.galleryScreenWidgetRuleProvider = GalleryScreenWidgetRule_Factory.create(widgetVisibilityAutoDisposeProvider);
    this.htmlPageScreenWidgetRuleProvider = HtmlPageScreenWidgetRule_Factory.create(widgetVisibilityAutoDisposeProvider);
    this.widgetLoadRuleProvider = WidgetLoadRule_Factory.create(pagerPositionTrackerProvider);
    this.imageScreenWidgetRuleProvider = ImageScreenWidgetRule_Factory.create(widgetLoadRuleProvider, imageBoundsReaderProvider);
    this.linkScreenWidgetRuleProvider = LinkScreenWidgetRule_Factory.create(pagerPositionTrackerProvider);
    this.popoverWidgetRulesProvider = PopoverWidgetRules_Factory.create();
    this.galleryWidgetRulesProvider = GalleryWidgetRules_Factory.create(widgetVisibilityAutoDisposeProvider);
    this.positionWidgetEventsProvider = PositionWidgetEvents_Factory.create(screenEventBusProvider);
    this.videoWidgetRulesProvider = VideoWidgetRules_Factory.create(widgetVisibilityCheckerProvider, destroyEventListenerProvider, positionWidgetEventsProvider);
    this.moshiMoshiFromMoshiFactoryProvider = DoubleCheck.provider(norlator.mobile.wub.de.apothekeelixier.dagger.activity.MoshiFactory.create(AppComponentFactory.this.moshiModule));
    this.jsonAdapterHomeScreenRootProvider = DoubleCheck.provider(HomeScreenJsonAdapterFactory.create(AppComponentFactory.this.moshiModule, moshiMoshiFromMoshiFactoryProvider));
    this.assetsHomeScreenDeserializerProvider = () -> new AssetsHomeScreenDeserializer(jsonAdapterHomeScreenRootProvider.get(), assetManagerProvider.get());
    this.filesHomeScreenDeserializerProvider = () -> new FilesHomeScreenDeserializer(jsonAdapterHomeScreenRootProvider.get());
    this.homeScreenLoaderProvider = () -> new HomeScreenLoader(assetsHomeScreenDeserializerProvider.get(), filesHomeScreenDeserializerProvider.get(), homeScreenStyleRepositoryProvider.get());
    this.darkModeDetectorProvider = () -> new DarkModeDetector(applicationInstanceProvider.get());
    this.loadHomeScreenLayoutProvider = () -> new LoadHomeScreenLayout(homeScreenLoaderProvider.get(), deviceTypeProvider.get(), darkModeDetectorProvider.get());
    this.appUniversalUseCaseProvider = AppUniversalUseCase_Factory.create();
    this.homeScreenStreamUseCaseProvider = () -> new HomeScreenStreamUseCase(loadHomeScreenLayoutProvider.get(), pharmacyManagerProvider.get(), appUniversalUseCaseProvider.get(), deviceTypeProvider.get());
    this.saveIssueDescriptorUseCaseProvider = SaveIssueDescriptorUseCaseFactory.create(issueDescriptorRepositoryProvider);
    this.uriToFileCopierProvider = () -> new UriToFileCopier(contentResolverProvider.get());
    this.removeUnknownIssueDescriptorsProvider = () -> new RemoveUnknownIssueDescriptors(norlatorIssueSyncFlowableProvider.get(), issueDescriptorRepositoryProvider.get());
    this.latestIssueSourceProvider = NorlatorPresenterFactory.create(norlatorIssueSyncFlowableProvider);
    this.lastOpenedIssueViewModelProvider = KioskViewModelFactory.create(latestIssueSourceProvider);
    this.deviceDrawerInflaterProvider = NavigationItemFactory.create(deviceTypeProvider);
    this.plannerLauncherProvider = PlannerLauncherFactory.create(contextInstanceProvider);
    this.dynamicTextsServiceProvider = DoubleCheck.provider(DynamicTextsServiceFactory.create(AppComponentFactory.this.specialOffersModule, retrofitFromRetrofitWithRxFactoryProvider));
    this.dynamicTextsRepositoryProvider = DynamicTextsFactory.create(appPreferencesProvider, dynamicTextsServiceProvider);
    this.firstOpenCartIdMaybeProvider = PreorderHistoryFactory.create(preorderManagerProvider);
    this.cartLoaderProvider = SpecialOffersViewModelFactory.create(preorderManagerProvider, firstOpenCartIdMaybeProvider);
    this.pharmacySearchHelpLauncherProvider = PharmacySearchHelpLauncherFactory.create(contextInstanceProvider, deviceTypeProvider);
    this.backupSAFAccessProvider = BackupSAFAccess_Factory.create();
    this.simpleContentServiceProvider = DoubleCheck.provider(SimpleContentServiceFactory.create(AppComponentFactory.this.simpleContentModule, retrofitFromRetrofitFactoryProvider));
    this.privacyCacheWriterProvider = PreferenceCacheFactory.create(appPreferencesProvider);
    this.imprintCacheWriterProvider = norlator.mobile.wub.de.apothekeelixier.content.cache.PreferenceStoreFactory.create(appPreferencesProvider);
    this.imprintErrorFallbackProvider = ContextualStoreFactory.create(appPreferencesProvider, contextInstanceProvider);
    this.privacyErrorFallbackProvider = ContextualCacheFactory.create(appPreferencesProvider, contextInstanceProvider);
    this.legalContentRepositoryProvider = SimpleContentViewModelFactory.create(simpleContentServiceProvider, privacyCacheWriterProvider, imprintCacheWriterProvider, imprintErrorFallbackProvider, privacyErrorFallbackProvider);
    this.daoInteractionEntryLongProvider = DoubleCheck.provider(InteractionEntryDaoFactory.create(AppComponentFactory.this.databaseModule, connectionSourceFromConnectionSourceFactoryProvider));
    this.daoInteractionItemLongProvider = DoubleCheck.provider(InteractionItemDaoFactory.create(AppComponentFactory.this.databaseModule, connectionSourceFromConnectionSourceFactoryProvider));
    this.interactionEntryStoreProvider = InteractionRepositoryFactory.create(daoInteractionEntryLongProvider, daoInteractionItemLongProvider, transactionManagerProvider);
    this.interactionServiceProvider = DoubleCheck.provider(InteractionServiceFactory.create(AppComponentFactory.this.interactionModule, retrofitFromRetrofitFactoryProvider));
    this.interactionManagerImplProvider = InteractionBusinessFactory.create(interactionServiceProvider, interactionEntryStoreProvider, contextInstanceProvider);
    this.interactionManagerProvider = DoubleCheck.provider(InteractionManagerFactory.create(AppComponentFactory.this.interactionModule, interactionManagerImplProvider));
    this.avoDatabaseMigratorProvider = DrugManagerProvider.create(contextInstanceProvider, interactionEntryStoreProvider, itemRepositoryProvider, interactionManagerProvider, drugManagerProvider);
    this.avoMigratorProvider = norlator.mobile.wub.de.apothekeelixier.migration.avo.DrugManagerFactory.create(avoDatabaseMigratorProvider);
    this.avoMigrationTaskProvider = () -> new AvoMigrationTask(avoMigratorProvider.get());
    this.pharmacyPageContentLoaderProvider = ProfileUseCaseFactory.create(legalContentRepositoryProvider, getCurrentPharmacyUseCaseProvider);
    this.openStoreActionProvider = () -> new OpenStoreAction(stringFromPackageNameFactoryProvider.get(), externalIntentsProvider.get());
    this.localDataMigratorProvider = DrugServiceFactory.create(daoItemLongProvider, daoDrugStringProvider, daoReminderLongProvider, drugManagerProvider, daoInteractionEntryLongProvider, daoInteractionItemLongProvider, interactionServiceProvider, contextInstanceProvider);
    this.currentLocationUseCaseProvider = CurrentLocationUseCaseFactory.create(locationManagerProvider);
    this.currentLocationSourceProvider = norlator.mobile.wub.de.apothekeelixier.ui.emergency.factory.EmergencyUseCaseFactory.create(currentLocationUseCaseProvider);
    this.locationPermissionUseCaseProvider = LocationPermissionUseCaseFactory.create(contextInstanceProvider);
    this.locationEnabledCheckUseCaseProvider = LocationEnabledCheckUseCaseFactory.create(locationManagerProvider);
    this.clusterBoundsUseCaseProvider = NoArgUseCaseFactory.create();
    this.emergencyPharmacyByCoordinatesProvider = EmergencyPharmacyFactory.create(pharmacyManagerProvider);
    this.geocoderProvider = DoubleCheck.provider(GeocoderFactory.create(AppComponentFactory.this.systemServiceModule, applicationInstanceProvider));
    this.geocodingLocationSourceProvider = EmergencyGeocoderFactory.create(geocoderProvider);
    this.emergencyPharmacyStreamProvider = EmergencyManagerFactory.create(pharmacyManagerProvider);
    this.emergencyPharmacySearchUseCaseProvider = norlator.mobile.wub.de.apothekeelixier.domain.usecases.EmergencyUseCaseFactory.create(emergencyPharmacyByCoordinatesProvider, geocodingLocationSourceProvider, emergencyPharmacyStreamProvider);
    this.emergencyPharmacyViewModelProvider = new EmergencyPharmacyViewModelFactory(currentLocationSourceProvider, locationPermissionUseCaseProvider, locationEnabledCheckUseCaseProvider, clusterBoundsUseCaseProvider, emergencyPharmacySearchUseCaseProvider, deviceTypeProvider);
    this.arApiProvider = DoubleCheck.provider(ArApiFactory.create(AppComponentFactory.this.arNetworkModule, retrofitFromRetrofitFactoryProvider));
    this.jsonAdapterArConfigProvider = DoubleCheck.provider(ArConfigAdapterFactory.create(AppComponentFactory.this.arNetworkModule, moshiFromMoshiFactoryProvider));
    this.arConfigStoreProvider = ArConfigStoreFactory.create(jsonAdapterArConfigProvider, contextInstanceProvider);
    this.okHttpClientFromOkHttpClientFactoryProvider = DoubleCheck.provider(OkHttpClientFactory.create(AppComponentFactory.this.arNetworkModule, httpLoggingInterceptorProvider));
    this.arDataSynchronizerProvider = ArRepositoryFactory.create(arApiProvider, markerDetectorProvider, appPreferencesProvider, arConfigStoreProvider, okHttpClientFromOkHttpClientFactoryProvider);
    this.arAvailabilityUseCaseProvider = GeneratorFactory.create(arDataSynchronizerProvider, markerDetectorProvider);
    this.searchDrugByPznUseCaseProvider = SearchDrugByPznUseCaseFactory.create(drugManagerProvider);
    this.daoLeafletHistoryLongProvider = DoubleCheck.provider(LeafletHistoryDaoFactory.create(AppComponentFactory.this.databaseModule, connectionSourceFromConnectionSourceFactoryProvider));
    this.leafletsHistoryManagerImplProvider = LeafletBusinessFactory.create(itemRepositoryProvider, daoItemLongProvider, daoLeafletHistoryLongProvider);
    this.pendingDrugSaverProvider = LeafletsPresenterFactory.create(searchDrugByPznUseCaseProvider, (Provider) leafletsHistoryManagerImplProvider);
    this.isOnlineUseCaseProvider = UtilsUseCaseFactory.create(networkCheckerProvider);
    this.serializerProvider = DoubleCheck.provider(norlator.mobile.wub.de.apothekeelixier.dagger.application.modules.SerializerFactory.create(AppComponentFactory.this.arNetworkModule));
    this.deserializeMedicationPlanProvider = norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.SerializerFactory.create(serializerProvider);
    this.getDrugByPznAsItemUseCaseProvider = GetDrugByPznAsItemUseCaseFactory.create(searchDrugByPznUseCaseProvider);
    this.getNoteContentFromMedPlanItemUseCaseProvider = GetNoteContentFromMedPlanItemUseCaseFactory.create();
    this.createItemFromMedPlanItemUseCaseProvider = CreateItemFromMedPlanItemUseCaseFactory.create(getDrugByPznAsItemUseCaseProvider, getNoteContentFromMedPlanItemUseCaseProvider);
    this.createNoteFromMedPlanItemUseCaseProvider = CreateNoteFromMedPlanItemUseCaseFactory.create(getNoteContentFromMedPlanItemUseCaseProvider);
    this.mergeItemsReducerProvider = MergeItemsReducerFactory.create();
    this.scheduleItemsUseCaseProvider = ScheduleItemsUseCaseFactory.create(createItemFromMedPlanItemUseCaseProvider, createNoteFromMedPlanItemUseCaseProvider, mergeItemsReducerProvider);
    this.mergeFoundMedicationPlanItemsProvider = MergeFoundMedicationPlanItemsFactory.create(mergeItemsReducerProvider);
    this.xmlMedicationPlanParserProvider = XmlMedicationPlanParserFactory.create(deserializeMedicationPlanProvider, scheduleItemsUseCaseProvider, mergeFoundMedicationPlanItemsProvider);
    this.pipeSeparatedPznParserProvider = PipeSeparatedPznParserFactory.create();
    this.parseCsvToFoundItemsUseCaseProvider = ParseCsvToFoundItemsUseCaseFactory.create(pipeSeparatedPznParserProvider, getDrugByPznAsItemUseCaseProvider);
    this.onlinePlanParserProvider = OnlinePlanParserFactory.create(isOnlineUseCaseProvider, xmlMedicationPlanParserProvider, parseCsvToFoundItemsUseCaseProvider);
    this.screenTrackerProvider = ServiceFactory.create(screenTracker2Provider);
    this.arViewModelProvider = ArViewModelFactory.create(appPreferencesProvider, arAvailabilityUseCaseProvider, pendingDrugSaverProvider, onlinePlanParserProvider, screenTrackerProvider);
    this.articleDetailSourceProvider = norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories.KnowledgePresenterFactory.create(articlesManagerProvider, appPreferencesProvider);
    this.articleDetailsViewModelProvider = ArticleDetailsFactory.create(appPreferencesProvider, articleDetailSourceProvider, screenTracker2Provider);
    this.pharmacyDetailsByCodeUseCaseProvider = PharmacyManagerUseCaseFactory.create(pharmacyManagerProvider);
    this.getPharmacyForCartUseCaseProvider = SourceUseCaseFactory.create(customerNumberSingleProvider, pharmacyDetailsByCodeUseCaseProvider);
    this.cartWithPharmacyLoaderProvider = SourcePreorderFactory.create(getPharmacyForCartUseCaseProvider, preorderManagerProvider);
    this.calendarEventIntentFactoryProvider = ContextualFactory.create(cartWithPharmacyLoaderProvider, contextInstanceProvider);
    this.cartPharmacyNameSingleProvider = PreorderPharmacyFactory.create(preorderManagerProvider, pharmacyManagerProvider, pharmacyDetailsByCodeUseCaseProvider);
    this.orderDueDateProviderProvider = norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.PreorderManagerFactory.create(preorderManagerProvider);
    this.calendarEventLoaderProvider = ThreeSourceFactory.create(calendarEventIntentFactoryProvider, cartPharmacyNameSingleProvider, orderDueDateProviderProvider);
    this.createCalendarEventViewModelProvider = norlator.mobile.wub.de.apothekeelixier.ui.calendarevent.PreorderViewModelFactory.create(calendarEventLoaderProvider, ratingUseCaseProvider);
    this.pharmacyLocationsServiceProvider = DoubleCheck.provider(PharmacyLocationsServiceFactory.create(AppComponentFactory.this.pharmacyModule, retrofitFromRetrofitWithRxFactoryProvider));
    this.cooperationParserProvider = DoubleCheck.provider(CooperationsRepositoryFactory.create(AppComponentFactory.this.cooperationsModule, applicationInstanceProvider));
    this.jsonAdapterCustomerCooperationsInfoProvider = DoubleCheck.provider(CustomerCooperationsAdapterFactory.create(AppComponentFactory.this.cooperationsModule, moshiFromMoshiFactoryProvider));
    this.cooperationMappingsProvider = DoubleCheck.provider(CooperationsLoaderFactory.create(AppComponentFactory.this.cooperationsModule, jsonAdapterCustomerCooperationsInfoProvider, assetManagerProvider));
    this.cooperationColorRepositoryProvider = DoubleCheck.provider(CooperationsFactory.create(AppComponentFactory.this.cooperationsModule, cooperationParserProvider, jsonAdapterCustomerCooperationsInfoProvider, cooperationMappingsProvider));
    this.pharmacySearchRepositoryProvider = PharmacyInfoFactory.create(pharmacySearchServiceProvider, pharmacyLocationsServiceProvider, cooperationColorRepositoryProvider);
    this.searchTypeSingleProvider = ChangePharmacyDetailsSourceFactory.getInstance();
    this.createSearchInputProvider = ChangePharmacyDetailsCallbacksFactory.create(searchTypeSingleProvider);
    this.searchItemSubscriptionFilterProvider = ChangePharmacyDefaultsFactory.getInstance();
    this.pharmacySearchListSourceProvider = ChangePharmacySearchPresenterFactory.create(pharmacySearchRepositoryProvider, createSearchInputProvider, searchItemSubscriptionFilterProvider);
    this.pharmaciesByLocationSingleProvider = ChangePharmacyRemoteSourceFactory.create(pharmacySearchRepositoryProvider);
    this.currentLocationPharmaciesProvider = ChangePharmacyDetailsPresenterFactory.create(pharmaciesByLocationSingleProvider, currentLocationUseCaseProvider, searchItemSubscriptionFilterProvider);
    this.pharmaciesBoundsMaybeProvider = ChangePharmacyStateFactory.getInstance();
    this.mapCameraBoundsProvider = LazyServiceFactory.getInstance();
    this.germanyBoundsProviderProvider = ChangePharmacyRouterFactory.create(mapCameraBoundsProvider);
    this.pharmacyNearbySearchProvider = ChangePharmacyDataSourceFactory.create(pharmacySearchRepositoryProvider);
    this.pharmaciesByBoundsSingleProvider = ChangePharmacyOnlineDataScreenFactory.create(pharmacyNearbySearchProvider);
    this.boundsCameraUpdateProvider = BoundsCameraUpdateFactory.create(contextInstanceProvider);
    this.activityManagerProvider = DoubleCheck.provider(ActivityManagerFactory.create(AppComponentFactory.this.systemServiceModule, applicationInstanceProvider));
    this.appFlagCheckerProvider = ContextUseCaseFactory.create(contextInstanceProvider);
    this.largeHeapMemoryLimitProvider = MemoryMonitorUseCaseFactory.create(activityManagerProvider, appFlagCheckerProvider);
    this.pharmacyListTrimmerProvider = ServiceStateUseCaseFactory.create(largeHeapMemoryLimitProvider);
    this.jsonAdapterLocalStorageDataProvider = DoubleCheck.provider(LocalStorageAdapterFactory.create(AppComponentFactory.this.pharmacyModule, moshiFromMoshiFactoryProvider));
    this.pharmacyAssetLoaderProvider = PharmacyStorageFactory.create(jsonAdapterLocalStorageDataProvider, assetManagerProvider);
    this.fileProvider = DoubleCheck.provider(AppFilesDirFactory.create(AppComponentFactory.this.pharmacyModule, applicationProvider));
    this.reentrantReadWriteLockProvider = DoubleCheck.provider(ReadWriteLockFactory.create(AppComponentFactory.this.pharmacyModule));
    this.fileExistenceCheckerProvider = PharmacyHelperFactory.create();
    this.okioSourceProviderProvider = PharmacyLoaderFactory.create();
    this.pharmacyFileCacheProvider = PharmacySearchCacheFactory.create(fileProvider, jsonAdapterLocalStorageDataProvider, reentrantReadWriteLockProvider, fileExistenceCheckerProvider, okioSourceProviderProvider);
    this.pharmacyStorageRepositoryProvider = PharmacySearchFactory.create(pharmacyAssetLoaderProvider, pharmacyFileCacheProvider);
    this.loadLocalPharmacyClustersProvider = SearchUseCaseFactory.create(pharmacyListTrimmerProvider, pharmacyStorageRepositoryProvider, appUniversalUseCaseProvider);
    this.markersInBoundsUseCaseFromMarkersInBoundsUseCaseFactoryProvider = MarkersInBoundsUseCaseFactory.create(integerFromIntegerValueFactoryProvider);
    this.pharmacySearchUseCaseProvider = PharmacySearchUseCaseFactory3.create(pharmacyManagerProvider);
    this.clusterPharmacyDetailsUseCaseProvider = ClusterPharmacyDetailsUseCaseFactory.create(pharmacyDetailsByCodeUseCaseProvider);
    this.changePharmacyViewModelProvider = ChangePharmacyViewModelFactory.create(pharmacySearchListSourceProvider, currentLocationPharmaciesProvider, pharmaciesBoundsMaybeProvider, germanyBoundsProviderProvider, pharmaciesByBoundsSingleProvider, boundsCameraUpdateProvider, loadLocalPharmacyClustersProvider, markersInBoundsUseCaseFromMarkersInBoundsUseCaseFactoryProvider, pharmacySearchUseCaseProvider, clusterBoundsUseCaseProvider, clusterPharmacyDetailsUseCaseProvider);
    this.mapIntentSingleProvider = ScreenHelperFactory.create(externalIntentsProvider);
    this.itemDetailsLoaderProvider = DrugListFactory.create(drugManagerProvider);
    this.orderDrugRefresherProvider = DrugDetailFactory.create(itemDetailsLoaderProvider);
    this.cartContentLoaderProvider = norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.PreorderViewModelFactory.create(preorderManagerProvider, orderDrugRefresherProvider);
    this.cartOrderRemoverProvider = PreorderStoreFactory.create(preorderManagerProvider, cartRepositoryProvider);
    this.orderAmountUpdaterProvider = norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.PreorderSummaryFactory.create(preorderManagerProvider);
    this.cartOpenStatusProvider = PreorderCartFactory.create(preorderManagerProvider);
    this.cartOpenerProvider = PreorderListFactory.create(preorderManagerProvider);
    this.orderSubmitterProvider = PreorderFactory.create(preorderManagerProvider);
    this.orderItemMatcherProvider = DefaultUseCaseFactory.create();
    this.cartsWithItemUseCaseProvider = norlator.mobile.wub.de.apothekeelixier.domain.usecases.PreorderUseCaseFactory.create(preorderManagerProvider, orderItemMatcherProvider);
    this.findOrderByItemUseCaseProvider = SessionUseCaseFactory.create(cartsWithItemUseCaseProvider, orderItemMatcherProvider);
    this.recentOrdersForItemsUseCaseProvider = CoreUseCaseFactory.create(findOrderByItemUseCaseProvider);
    this.updateCartItemsProvider = norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.PreorderUseCaseFactory.create(orderSubmitterProvider, recentOrdersForItemsUseCaseProvider);
    this.cartByIdSingleProvider = PreorderItemFactory.create(preorderManagerProvider);
    this.orderFlagUpdaterProvider = PreorderMapperFactory.create(preorderManagerProvider, cartByIdSingleProvider);
    this.preferenceFlagsStoreProvider = norlator.mobile.wub.de.apothekeelixier.persistence.preferences.CacheFactory.create(appPreferencesProvider);
    this.getUserAcceptedPreorderTermsUseCaseProvider = PreorderInteractorFactory.create(preferenceFlagsStoreProvider);
    this.userAcceptedPreorderTermsUseCaseProvider = PreorderDataSourceFactory.create(preferenceFlagsStoreProvider);
    this.tabletCheckerProvider = norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.DeviceTypeFactory.create(deviceTypeProvider);
    this.cartViewModelProvider = PreorderListScreenFactory.create(cartContentLoaderProvider, cartOrderRemoverProvider, orderAmountUpdaterProvider, cartOpenStatusProvider, cartOpenerProvider, updateCartItemsProvider, orderFlagUpdaterProvider, getUserAcceptedPreorderTermsUseCaseProvider, userAcceptedPreorderTermsUseCaseProvider, tabletCheckerProvider);
    this.tabletFirstOpenCartIdMaybeProvider = DevicePreorderFactory.create(deviceTypeProvider, firstOpenCartIdMaybeProvider);
    this.closeAllCartsCompletableProvider = PreorderDetailFactory.create(preorderManagerProvider);
    this.createOpenCartSingleProvider = norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.PreorderUseCaseFactory.create(preorderManagerProvider, customerNumberSingleProvider, closeAllCartsCompletableProvider);
    this.firstCartIdOrNewUseCaseProvider = DrugsUseCaseFactory.create(createOpenCartSingleProvider, firstOpenCartIdMaybeProvider);
    this.removeCartCompletableProvider = norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.PreorderSummaryFactory.create(preorderManagerProvider);
    this.allCartsSingleProvider = PreorderStateFactory.create(preorderManagerProvider);
    this.cartListItemsSingleProvider = DeviceDrugFactory.create(allCartsSingleProvider, deviceTypeProvider);
    this.cartsTabletCheckerProvider = norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.DeviceTypeFactory.create(deviceTypeProvider);
    this.cartListUseCaseProvider = PreorderDeviceUseCaseFactory.create(preorderManagerProvider, deviceTypeProvider);
    this.cartlistCartViewModelProvider = norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist.PreorderPresenterFactory.create(tabletFirstOpenCartIdMaybeProvider, firstCartIdOrNewUseCaseProvider, removeCartCompletableProvider, cartListItemsSingleProvider, getUserAcceptedPreorderTermsUseCaseProvider, userAcceptedPreorderTermsUseCaseProvider, cartsTabletCheckerProvider, cartListUseCaseProvider, screenTracker2Provider);
    this.blankCheckerProvider = BlankCheckerFactory.create();
    this.freetextItemBuilderProvider = ItemBuilderFactory.create();
    this.noteCreateViewModelProvider = NoteCreateViewModelFactory.create(ratingUseCaseProvider, blankCheckerProvider, freetextItemBuilderProvider);
    this.interactionEntryLoaderProvider = InteractionLoaderFactory.create(interactionManagerProvider);
    this.itemDrugLookupProvider = CommonsRouterFactory.create(searchDrugByPznUseCaseProvider);
    this.updateItemProvider = UpdateItemFactory.create(drugManagerProvider);
    this.loadDrugDataByIdProvider = DrugNotifierFactory.create(drugManagerProvider);
    this.drugInfoRefresherProvider = ReminderScreenModelFactory.create(itemDrugLookupProvider, updateItemProvider, loadDrugDataByIdProvider);
    this.reloadInteractionItemUseCaseProvider = InteractionMapperFactory.create(drugInfoRefresherProvider);
    this.reloadInteractionItemsProvider = InteractionRendererFactory.create(reloadInteractionItemUseCaseProvider);
    this.interactionUpdateCompletableProvider = InteractionGrouperFactory.create(interactionManagerProvider);
    this.reloadAndUpdateInteractionEntryProvider = InteractionControllerFactory.create(reloadInteractionItemsProvider, interactionUpdateCompletableProvider);
    this.loadInteractionWithDetailsProvider = InteractionViewModelFactory.create(interactionEntryLoaderProvider, reloadAndUpdateInteractionEntryProvider);
    this.interactionItemAdderProvider = InteractionAnalyzerFactory.create(interactionManagerProvider);
    this.removeDrugFromInteractionUseCaseProvider = InteractionFilterFactory.create(interactionManagerProvider);
    this.interactionItemRemoverProvider = InteractionRulesFactory.create(interactionManagerProvider);
    this.interactionRenamerProvider = InteractionSorterFactory.create(interactionManagerProvider);
    this.interactionItemLoaderProvider = InteractionExporterFactory.create(interactionManagerProvider);
    this.interactionDetailsBuilderProvider = InteractionDeviceFactory.create(deviceTypeProvider, appPreferencesProvider);
    this.interactionCreatorProvider = InteractionNoteFactory.create(interactionManagerProvider);
    this.interactionListerProvider = InteractionCacheFactory.create(interactionManagerProvider);
    this.interactionDeleterProvider = InteractionDisplayFactory.create(interactionManagerProvider);
    this.interactionListViewModelProvider = InteractionCheckDataFactory.create(interactionListerProvider, interactionDeleterProvider, appPreferencesProvider);
    this.itemFreeTextUpdaterProvider = DrugScreenModelFactory.create(drugManagerProvider);
    this.itemFavoriteUpdaterProvider = DrugQueryHelperFactory.create(drugManagerProvider);
    this.refreshDrugItemProvider = norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.CompositeFactory.create(drugInfoRefresherProvider, loadDrugDataByIdProvider);
    this.addItemsToNewCartUseCaseProvider = DrugsDetailUseCaseFactory.create(updateCartItemsProvider, firstCartIdOrNewUseCaseProvider);
    this.addItemToCartUseCaseProvider = ProviderUseCaseFactory.create(addItemsToNewCartUseCaseProvider);
    this.getReminderForItemUseCaseProvider = norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.ReminderRepositoryFactory.create(reminderManagerProvider);
    this.favoriteWithoutReminderProvider = ReminderDefaultsFactory.create();
    this.itemReminderVisibilityProvider = ReminderListModelFactory.create(getReminderForItemUseCaseProvider, refreshDrugItemProvider, reminderEnabledUseCaseProvider, favoriteWithoutReminderProvider);
    this.savePendingReminderItemUseCaseProvider = ReminderTimerFactory.create(reminderManagerProvider);
    this.itemDetailsViewModelProvider = DrugDetailsViewModelFactory.create(itemFreeTextUpdaterProvider, itemFavoriteUpdaterProvider, getCurrentPharmacyUseCaseProvider, ratingUseCaseProvider, refreshDrugItemProvider, screenTracker2Provider, addItemToCartUseCaseProvider, itemReminderVisibilityProvider, savePendingReminderItemUseCaseProvider);
    this.noteUpdateCheckerProvider = CreateDrugModelFactory.create(blankCheckerProvider);
    this.nonDrugVisibilityProvider = ReminderListWrapperFactory.create(itemReminderVisibilityProvider);
    this.noteItemDetailsViewModelProvider = DrugDetailsInteractorFactory.create(itemFreeTextUpdaterProvider, noteUpdateCheckerProvider, blankCheckerProvider, addItemToCartUseCaseProvider, nonDrugVisibilityProvider, savePendingReminderItemUseCaseProvider, screenTracker2Provider, ratingUseCaseProvider);
    this.itemPhotoAndTextUpdaterProvider = DrugListHelperFactory.create(drugManagerProvider);
    this.noteChangeCheckerProvider = CreateDrugPresenterFactory.create(blankCheckerProvider);
    this.photoItemDetailsViewModelProvider = PhotoDetailsViewModelFactory.create(itemPhotoAndTextUpdaterProvider, noteChangeCheckerProvider, blankCheckerProvider, refreshDrugItemProvider, addItemToCartUseCaseProvider, itemReminderVisibilityProvider, savePendingReminderItemUseCaseProvider, screenTracker2Provider, ratingUseCaseProvider);
    this.leafletHistoryDeleterProvider = LeafletsCacheFactory.create((Provider) leafletsHistoryManagerImplProvider);
    this.trimLeafletHistoryProvider = LeafletsHistoryFactory.create((Provider) leafletsHistoryManagerImplProvider, leafletHistoryDeleterProvider);
    this.drugItemLoaderProvider = DrugsRepositoryFactory.create(drugManagerProvider);
    this.leafletHistoryFinderProvider = LeafletsRepositoryFactory.create(drugItemLoaderProvider, (Provider) leafletsHistoryManagerImplProvider);
    this.leafletHistorySaverProvider = LeafletsFeedFactory.create(trimLeafletHistoryProvider, leafletHistoryFinderProvider, (Provider) leafletsHistoryManagerImplProvider);
    this.pendingDrugItemProviderProvider = LeafletsHistoryHelperFactory.create((Provider) leafletsHistoryManagerImplProvider);
    this.getLeafletsUseCaseProvider = GetLeafletsUseCaseFactory.create(appPreferencesProvider);
    this.leafletConditionsAcceptorProvider = ApplicationUtilsFactory.create(appPreferencesProvider);
    this.leafletRootViewModelProvider = LeafletRootViewModel_Factory.create(leafletHistorySaverProvider, pendingDrugItemProviderProvider, getLeafletsUseCaseProvider, leafletConditionsAcceptorProvider);
    this.getAllRemindersUseCaseProvider = ReminderStateFactory.create(reminderManagerProvider);
    this.drugListLoaderProvider = norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminderlist.ReminderListFactory.create(getAllRemindersUseCaseProvider);
    this.drugDetailsLoaderProvider = DrugUseCaseFactory.create(drugManagerProvider);
    this.loadHistoryDrugListProvider = LeafletsScreenModelFactory.create((Provider) leafletsHistoryManagerImplProvider, drugListLoaderProvider, drugDetailsLoaderProvider);
    this.leafletHistoryCleanerProvider = LeafletsOverviewModelFactory.create(leafletHistoryFinderProvider, leafletHistoryDeleterProvider);
    this.itemPairUpdaterProvider = DrugScanHelperFactory.create(drugManagerProvider);
    this.recentLeafletsViewModelProvider = RecentLeafletsViewModel_Factory.create(loadHistoryDrugListProvider, leafletHistoryCleanerProvider, leafletConditionsAcceptorProvider, getLeafletsUseCaseProvider, itemPairUpdaterProvider);
    this.loadFavouriteDrugListProvider = LoadFavouriteDrugListFactory.create(drugManagerProvider, drugDetailsLoaderProvider, drugListLoaderProvider);
    this.drugSelectPresenterProvider = NotificationFactory.create(contextInstanceProvider, loadFavouriteDrugListProvider);
    this.notificationConfigProvider = () -> new NotificationConfig();
    this.drugSelectNavigatorProvider = NotificationBuilderFactory.create(contextInstanceProvider, loadFavouriteDrugListProvider, notificationConfigProvider);
    this.myDrugsListViewModelProvider = MyDrugsListViewModelFactory.create(loadFavouriteDrugListProvider, drugSelectPresenterProvider, drugSelectNavigatorProvider, itemFavoriteUpdaterProvider);
    this.unfavouriteItemsProvider = norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.DrugManagerFactory.create(drugManagerProvider);
    this.scheduleCalendarUseCaseProvider = DoubleCheck.provider(ScheduleCalendarUseCaseFactory.create(AppComponentFactory.this.reminderUseCaseModule, workManagerProvider));
    this.removeReminderUseCaseProvider = ReminderSchedulerFactory.create(reminderManagerProvider, scheduleAlarmsUseCaseProvider, scheduleCalendarUseCaseProvider);
    this.deleteRemindersUseCaseProvider = ReminderSyncerFactory.create(getReminderForItemUseCaseProvider, removeReminderUseCaseProvider);
    this.removeFavouriteItemsAndRemindersProvider = ReminderFactory.create(unfavouriteItemsProvider, deleteRemindersUseCaseProvider, getPendingReminderItemUseCaseProvider, savePendingReminderItemUseCaseProvider);
    this.selectionStateMapperProvider = DefaultSettingsProviderFactory.create();
    this.myDrugsViewModelProvider = MyDrugsViewModel_Factory.create(removeFavouriteItemsAndRemindersProvider, selectionStateMapperProvider, loadFavouriteDrugListProvider, itemPairUpdaterProvider);
    this.loadUserUseCaseProvider = UserManagerUseCaseFactory.create(userManagerProvider);
    this.userDetailsModelProvider = DoubleCheck.provider(ReservationStateFactory.getInstance());
    this.userProviderProvider = ReservationUseCaseFactory.create(loadUserUseCaseProvider, userDetailsModelProvider);
    this.commentProviderProvider = norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.PreorderServiceFactory.create(preorderManagerProvider);
    this.preorderBranchesSingleProvider = DomainUseCaseFactory.create(getCurrentPharmacyUseCaseProvider);
    this.branchProviderProvider = UseCasePreorderFactory.create(preorderBranchesSingleProvider, preorderManagerProvider);
    this.branchCountCheckerProvider = SourceWrapperFactory.create(preorderBranchesSingleProvider);
    this.preorderBranchRepositoryProvider = PreorderBranchFactory.getInstance();
    this.preorderBranchObservableProvider = BranchPickerFactory.create(preorderBranchRepositoryProvider);
    this.commentUpdaterProvider = PreorderGatewayFactory.create(preorderManagerProvider);
    this.updateUserCompletableProvider = UserReservationFactory.create(userManagerProvider, userDetailsModelProvider);
    this.orderDueUpdaterProvider = PreorderCoordinatorFactory.create(preorderManagerProvider);
    this.currentUserSingleProvider = norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.ReservationPresenterFactory.create(userDetailsModelProvider);
    this.markCartSentActionProvider = PreorderSourceFactory.create(preorderManagerProvider);
    this.cartPickupCompletableProvider = ReservationPreorderFactory.create(getPharmacyForCartUseCaseProvider, preorderManagerProvider);
    this.cartSaveUseCaseProvider = PreorderUseCaseFactory2.create(preorderManagerProvider);
    this.sendOrdersCompletableProvider = ReservationCompositeFactory.create(preorderManagerProvider, currentUserSingleProvider, markCartSentActionProvider, cartPickupCompletableProvider, getPharmacyForCartUseCaseProvider, cartSaveUseCaseProvider);
    this.cartBranchAssignmentUseCaseProvider = PreorderInfoUseCaseFactory.create(preorderManagerProvider, cartByIdSingleProvider);
    this.reservationSubmitterProvider = norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.CompositeFactory.create(commentUpdaterProvider, updateUserCompletableProvider, orderDueUpdaterProvider, sendOrdersCompletableProvider, cartBranchAssignmentUseCaseProvider);
    this.requiredNameValidatorProvider = ReservationBoundFactory.create(userDetailsModelProvider);
    this.emailValidatorProvider = ReservationHolderFactory.create(userDetailsModelProvider);
    this.phoneValidatorProvider = ReservationOwnerFactory.create(userDetailsModelProvider);
    this.verifyAllFieldsUseCaseProvider = ReservationUseCaseFactory2.create(emailValidatorProvider, phoneValidatorProvider, requiredNameValidatorProvider);
    this.noFieldErrorsCheckProvider = ReservationViewModelFactory.create(verifyAllFieldsUseCaseProvider);
    this.firstErrorWithCountProvider = SingleSourceFactory.create(verifyAllFieldsUseCaseProvider);
    this.userDetailsUpdaterProvider = ReservationSourceFactory.create(userDetailsModelProvider);
    this.freeOfChargeUseCaseProvider = MakeReservationUseCaseFactory.create(userDetailsModelProvider);
    this.makeReservationViewModelProvider = MakeReservationPresenter_Factory.create(userProviderProvider, orderDueDateProviderProvider, commentProviderProvider, branchProviderProvider, branchCountCheckerProvider, preorderBranchObservableProvider, reservationSubmitterProvider, screenTracker2Provider, requiredNameValidatorProvider, emailValidatorProvider, phoneValidatorProvider, noFieldErrorsCheckProvider, firstErrorWithCountProvider, userDetailsUpdaterProvider, freeOfChargeUseCaseProvider);
    this.preorderTermsViewModelProvider = norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.PreorderPresenterFactory.create(getUserAcceptedPreorderTermsUseCaseProvider, userAcceptedPreorderTermsUseCaseProvider);
    this.saveDrugInventoryItemUseCaseProvider = GatewayCacheUseCaseFactory.create(drugInventoryServiceProvider);
    this.drugInventoryItemUnscheduleUseCaseProvider = GatewayUseCaseFactory.create(drugInventoryServiceProvider);
    this.reminderDrugInventoryUpdaterProvider = BookingUseCaseFactory.create(saveDrugInventoryItemUseCaseProvider, drugInventoryItemUnscheduleUseCaseProvider);
    this.updateReminderUseCaseProvider = ReminderWorkerFactory.create(reminderManagerProvider, scheduleCalendarUseCaseProvider, scheduleAlarmsUseCaseProvider, reminderDrugInventoryUpdaterProvider);
    this.getDrugInventoryItemUseCaseProvider = ReminderDetailsFactory.create(drugInventoryServiceProvider);
    this.itemReminderCheckerProvider = DrugReminderPresenterFactory.create(getReminderForItemUseCaseProvider, reminderEnabledUseCaseProvider, drugManagerProvider);
    this.dosageFormatterProvider = ReminderDetailsPresenterFactory.create(contextInstanceProvider);
    this.localDateProviderProvider = norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.ReminderRepositoryFactory.create();
    this.reminderDetailsViewModelProvider = ReminderDetailsViewModelFactory.create(updateReminderUseCaseProvider, getDrugInventoryItemUseCaseProvider, removeReminderUseCaseProvider, getReminderForItemUseCaseProvider, itemReminderCheckerProvider, dosageFormatterProvider, screenTracker2Provider, localDateProviderProvider);
    this.getDrugListItemsUseCaseProvider = ReminderPresenterFactory.create(getAllRemindersUseCaseProvider);
    this.remindersListViewModelProvider = RemindersListViewModelFactory.create(getDrugListItemsUseCaseProvider, deleteRemindersUseCaseProvider, itemPairUpdaterProvider, deviceTypeProvider, screenTracker2Provider);
    this.getTodayRemindersWithDosageUseCaseProvider = ReminderControllerFactory.create(getTodayRemindersUseCaseProvider);
    this.remindersViewModelProvider = ReminderEditorPresenterFactory.create(getTodayRemindersWithDosageUseCaseProvider);
    this.searchItemByPznUseCaseProvider = SearchListenerFactory.create(searchDrugByPznUseCaseProvider);
    this.searchDrugsByNameUseCaseProvider = DrugSearchFactory.create(drugManagerProvider);
    this.searchDrugsOrPznUseCaseProvider = SearchResultsFactory.create(searchDrugsByNameUseCaseProvider, searchDrugByPznUseCaseProvider, pznValidatorProvider);
    this.drugSearchViewModelProvider = DrugSearchViewModelFactory.create(searchItemByPznUseCaseProvider, searchDrugsOrPznUseCaseProvider, getCurrentPharmacyUseCaseProvider, screenTrackerProvider);
    this.deviceParamsInterceptorProvider = norlator.mobile.wub.de.apothekeelixier.dagger.application.network.SessionStoreFactory.create(deviceTypeProviderProvider);
    this.okHttpClientFromSessionOkHttpClientFactoryProvider = DoubleCheck.provider(SessionOkHttpClientFactory.create(AppComponentFactory.this.networkModule, deviceParamsInterceptorProvider, httpLoggingInterceptorProvider));
    this.retrofitFromRxRetrofitFactoryProvider = DoubleCheck.provider(RxRetrofitFactory.create(AppComponentFactory.this.networkModule, okHttpClientFromSessionOkHttpClientFactoryProvider, rxJava2CallAdapterFactoryProvider));
    this.voiceServiceProvider = DoubleCheck.provider(VoiceServiceFactory.create(AppComponentFactory.this.voiceModule, retrofitFromRxRetrofitFactoryProvider));
    this.voiceRecorderProvider = VoiceRecorderFactory.create(contextInstanceProvider);
    this.voiceManagerImplProvider = VoiceInteractorFactory.create(voiceServiceProvider, voiceRecorderProvider);
    this.voiceManagerProvider = DoubleCheck.provider(VoiceManagerFactory.create(AppComponentFactory.this.voiceModule, voiceManagerImplProvider));
    this.recordVoiceInputUseCaseProvider = VoiceCommandFactory.create(voiceManagerProvider);
    this.recognitionUseCaseProvider = VoiceStateFactory.create(voiceManagerProvider);
    this.voiceSamplesUseCaseProvider = VoiceSearchFactory.create(voiceManagerProvider);
    this.voiceSearchViewModelProvider = VoiceInputStateFactory.create(recordVoiceInputUseCaseProvider, recognitionUseCaseProvider, voiceSamplesUseCaseProvider);
    this.loadPharmacyProvider = PharmacyHomeRepositoryFactory.create(pharmacyManagerProvider);
    this.emergencyPharmacyProviderProvider = PharmacyFilterFactory.create(currentLocationUseCaseProvider, pharmacyManagerProvider);
    this.loadCurrentEmergencyPharmacyProvider = HomeScreenDataFactory.create(loadPharmacyProvider, emergencyPharmacyProviderProvider, locationPermissionUseCaseProvider);
    this.loadIssueCountProvider = HomeScreenDeviceFactory.create(norlatorIssueSyncFlowableProvider, appUniversalUseCaseProvider, deviceTypeProvider);
    this.homeViewModelProvider = HomeScreenPresenterFactory.create(loadPharmacyProvider, loadCurrentEmergencyPharmacyProvider, loadIssueCountProvider);
    this.magazineBookingTitleUseCaseProvider = ContextUseCaseFactory2.create(contextInstanceProvider);
    this.magazineBookingDataUseCaseProvider = SyncUseCaseFactory.create(loadUserUseCaseProvider, getCurrentPharmacyUseCaseProvider, magazineBookingTitleUseCaseProvider);
    this.magazinesServiceProvider = DoubleCheck.provider(MagazinesServiceFactory.create(AppComponentFactory.this.magazinesModule, retrofitFromRetrofitFactoryProvider));
    this.magazinesRepositoryProvider = MagazinesRepositoryFactory.create(magazinesServiceProvider);
    this.knowledgeSectionSourceProvider = KnowledgeDetailsFactory.create(getCurrentPharmacyUseCaseProvider, appUniversalUseCaseProvider);
    this.languageSelectionSourceProvider = KnowledgeSearcherFactory.create(getCurrentPharmacyUseCaseProvider);
    this.behaviorProcessorArticleLanguageCodesProvider = DoubleCheck.provider(ArticleLanguageProcessorFactory.create(AppComponentFactory.this.activityProvidersModule));
    this.behaviorProcessorTextHolderProvider = DoubleCheck.provider(KnowledgeProcessorFactory.create(AppComponentFactory.this.activityProvidersModule));
    this.knowledgeViewModelProvider = KnowledgeStateFactory.create(knowledgeSectionSourceProvider, languageSelectionSourceProvider, behaviorProcessorArticleLanguageCodesProvider, behaviorProcessorTextHolderProvider);
    this.articleTeaserSourceProvider = KnowledgeLoaderFactory.create(searchArticlesUseCaseProvider);
    this.teaserSearchFilterProvider = KnowledgeModelFactory.getInstance();
    this.knowledgeViewModel2Provider = norlator.mobile.wub.de.apothekeelixier.ui.knowledge.KnowledgePresenterFactory.create(behaviorProcessorArticleLanguageCodesProvider, behaviorProcessorTextHolderProvider, articleTeaserSourceProvider, articleDetailSourceProvider, screenTracker2Provider, teaserSearchFilterProvider);
    this.messageDialogSingleProvider = SectionPresenterFactory.create(getCurrentPharmacyUseCaseProvider);
    this.universalAppDialogSingleProvider = MainNavigatorFactory.create(getCurrentPharmacyUseCaseProvider, appUniversalUseCaseProvider);
    this.preorderDialogSingleProvider = SettingsHelperFactory.create(appPreferencesProvider);
    this.contactDialogSingleProvider = MainRouterFactory.create(getCurrentPharmacyUseCaseProvider, appPreferencesProvider);
    this.addTrackingIfNeededMessageProvider = ScreenRouterFactory.create(getCurrentPharmacyUseCaseProvider, screenTracker2Provider);
    this.securityDialogSingleProvider = SecurityHelperFactory.create(securityManagerProvider);
    this.onboardingDialogSingleProvider = OnboardingScreenFactory.create(onboardingManagerProvider);
    this.mainMessageStreamsProvider = MainDependenciesFactory.create(messageDialogSingleProvider, universalAppDialogSingleProvider, preorderDialogSingleProvider, contactDialogSingleProvider, addTrackingIfNeededMessageProvider, securityDialogSingleProvider, onboardingDialogSingleProvider);
    this.onboardingShownStreamProvider = OnboardingHelperFactory.create(onboardingManagerProvider);
    this.mainViewModelProvider = MainViewModelFactory.create(appPreferencesProvider, screenTracker2Provider, securityManagerProvider, getCurrentPharmacyUseCaseProvider, mainMessageStreamsProvider, onboardingShownStreamProvider);
    this.favouriteItemsCompletableProvider = DrugsInteractorFactory.create(itemFavoriteUpdaterProvider);
    this.medPlanViewModelProvider = DrugsViewModelFactory.create(favouriteItemsCompletableProvider);
    this.loadNewsListUseCaseProvider = NewsPresenterFactory.create(searchArticlesUseCaseProvider);
    this.newsListViewModelProvider = NewsViewModelFactory.create(articleDetailSourceProvider, loadNewsListUseCaseProvider, screenTracker2Provider, teaserSearchFilterProvider);
    this.loadSpecialOffersUseCaseProvider = TextUseCaseFactory.create(dynamicTextsRepositoryProvider, pharmacyOffersUseCaseProvider);
    this.firstOpenCartOrderUpdateProvider = DrugTitleFactory.create(firstCartIdOrNewUseCaseProvider, orderSubmitterProvider);
    this.offerToOrderSingleProvider = CommonsFactory.create(searchDrugByPznUseCaseProvider);
    this.offerCartAdditionProvider = CartItemFactory.create(firstOpenCartOrderUpdateProvider, offerToOrderSingleProvider);
    this.specialOfferCartCounterProvider = SpecialOfferViewModelFactory.create(cartLoaderProvider);
    this.specialOffersTermsObservableProvider = norlator.mobile.wub.de.apothekeelixier.ui.offercart.PersistenceFactory.create(preferenceFlagsStoreProvider);
    this.specialOffersTermsAcceptanceProvider = PersistenceRepositoryFactory.create(preferenceFlagsStoreProvider);
    this.specialOffersViewModelProvider = SpecialOffersScreenFactory.create(loadSpecialOffersUseCaseProvider, offerCartAdditionProvider, specialOfferCartCounterProvider, specialOffersTermsObservableProvider, specialOffersTermsAcceptanceProvider, screenTracker2Provider);
    this.pharmacyDetailsStateUseCaseProvider = PharmacyUseCaseFactory.create(getCurrentPharmacyUseCaseProvider);
    this.pharmacyServicesServiceProvider = DoubleCheck.provider(PharmacyServicesFactory.create(AppComponentFactory.this.pharmacyServicesModule, retrofitFromRetrofitWithRxFactoryProvider));
    this.pharmacyServiceCatalogUseCaseProvider = PharmacyServicesUseCaseFactory.create(customerNumberSingleProvider, pharmacyServicesServiceProvider);
    this.pharmacyServicesViewModelProvider = UseCaseScreenFactory.create(pharmacyServiceCatalogUseCaseProvider);
    this.preorderBranchUpdaterProvider = PreorderBranchPickerFactory.create(preorderManagerProvider, preorderBranchRepositoryProvider);
    this.preorderBranchPickerViewModelProvider = PreorderBranchHolderFactory.create(preorderBranchUpdaterProvider, preorderBranchesSingleProvider);
    this.daysSinceEpochUseCaseProvider = PharmacySearchUseCaseFactory2.create(pharmacyStorageRepositoryProvider);
    this.updateScheduleUseCaseProvider = VersionUseCaseFactory.create(daysSinceEpochUseCaseProvider);
    this.simpleDateFormatProvider = DateFormatFactory.getInstance();
    this.pharmacyStorageInfoUseCaseProvider = PharmacySearchRepositoryFactory.create(pharmacyStorageRepositoryProvider, updateScheduleUseCaseProvider, simpleDateFormatProvider);
    this.homeScreenVersionUseCaseProvider = HomeScreenVersionUseCaseFactory.create(homeScreenStyleRepositoryProvider, simpleDateFormatProvider);
    this.reminderListTextUseCaseProvider = ReminderUseCaseFactory.create(getDrugListItemsUseCaseProvider);
    this.infoListSingleProvider = ProductFactory.create(pharmacyStorageInfoUseCaseProvider, homeScreenVersionUseCaseProvider, reminderListTextUseCaseProvider);
    this.pharmacyLocationsUseCaseProvider = PharmacyUseCaseFactory2.create(pharmacySearchRepositoryProvider);
    this.savePharmaciesSingleProvider = PharmacySearchUseCaseFactory.create(pharmacyStorageRepositoryProvider, pharmacyLocationsUseCaseProvider);
    this.schedulePharmacyUpdateUseCaseProvider = SchedulePharmacyUpdateUseCaseFactory.create(workManagerProvider, updateScheduleUseCaseProvider);
    this.pharmacyStorageUpdateSchedulerProvider = SearchResultUseCaseFactory.create(savePharmaciesSingleProvider, schedulePharmacyUpdateUseCaseProvider);
    this.scheduleRemindersCompletableProvider = ScheduleFactory.create(scheduleAlarmsUseCaseProvider, scheduleCalendarUseCaseProvider);
    this.developerViewModelProvider = SchedulePlanFactory.create(infoListSingleProvider, pharmacyStorageUpdateSchedulerProvider, scheduleRemindersCompletableProvider);
    this.backupExporterProvider = StorageAccessFactory.create(contentResolverProvider, backupServiceProvider);
    this.backupImporterProvider = norlator.mobile.wub.de.apothekeelixier.ui.settings.data.PersistenceFactory.create(contentResolverProvider, backupServiceProvider);
    this.dataViewModelProvider = DataViewModelFactory.create(backupExporterProvider, backupImporterProvider, appPreferencesProvider);
    this.contentViewModelProvider = UseCaseFactory.create(pharmacyPageContentLoaderProvider);
    this.importedUserSourceProvider = ReservationFlowFactory.create(publishProcessorBooleanProvider, userProviderProvider);
    this.profileViewModelProvider = norlator.mobile.wub.de.apothekeelixier.ui.settings.profile.ReservationPresenterFactory.create(userProviderProvider, screenTracker2Provider, requiredNameValidatorProvider, emailValidatorProvider, phoneValidatorProvider, noFieldErrorsCheckProvider, firstErrorWithCountProvider, userDetailsUpdaterProvider, updateUserCompletableProvider, importedUserSourceProvider, freeOfChargeUseCaseProvider);
    this.migrationCompletableProvider = RepositoryFactory.create(avoMigratorProvider);
    this.cartResetCompletableProvider = PreorderPersistenceUseCaseFactory.create(cartRepositoryProvider);
    this.resetPharmacySetupCompletableProvider = PharmacyInteractorFactory.create(backupServiceProvider, pharmacyManagerProvider, resetNoReservationDialogUseCaseProvider, cartResetCompletableProvider);
    this.changeAppPharmacyStepProvider = ProviderFactory.create(resetPharmacySetupCompletableProvider);
    this.pharmacySetupNeededSingleProvider = norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.PharmacyManagerFactory.create(pharmacyManagerProvider);
    this.avoMigrationNeededSingleProvider = RepositoryBackedFactory.create(avoMigratorProvider);
    this.pharmacyStartupStatesProvider = DependencyFactory.create(getCurrentPharmacyUseCaseProvider, avoMigrationNeededSingleProvider, onboardingManagerProvider);
    this.defaultQueueSourceProvider = HelperFactory.create();
    this.startQueueSourceProvider = ScreenDependenciesFactory.create(appUniversalUseCaseProvider, pharmacySetupNeededSingleProvider, pharmacyStartupStatesProvider, defaultQueueSourceProvider);
    this.forceDbUpdateCompletableProvider = norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.PersistenceFactory.create(ormDatabaseHelperFromDatabaseHelperFactoryProvider);
    this.forceDbUpdateStepProvider = WrapperFactory.create(forceDbUpdateCompletableProvider);
    this.customerNumberUseCaseProvider = CustomerNumberUseCaseFactory.create();
    this.defaultCustomerNumberUseCaseProvider = CommonsUseCaseFactory.create(appUniversalUseCaseProvider, customerNumberSingleProvider, customerNumberUseCaseProvider);
    this.homeScreenVersionSaverProvider = HomescreenUseCaseFactory.create(homeScreenManager2Provider);
    this.cacheLatestHomeScreenStyleUseCaseProvider = CacheLatestHomeScreenStyleUseCaseFactory.create(defaultCustomerNumberUseCaseProvider, homeScreenVersionSaverProvider, homeScreenManager2Provider);
    this.homeScreenStyleDownloaderProvider = DoubleCheck.provider(HomeScreenStyleDownloaderFactory.create(AppComponentFactory.this.homeScreenModule, remoteHomeScreenStyleDownloaderProvider));
    this.homeScreenVersionUseCase2Provider = HomeScreenStyleUseCaseFactory.create(defaultCustomerNumberUseCaseProvider, homeScreenStyleDownloaderProvider);
    this.homeScreenSupportedVersionUseCaseProvider = HomeScreenUseCaseFactory.create(homeScreenVersionUseCase2Provider, homeScreenManager2Provider);
    this.getLocalHomeScreenStyleVersionUseCaseProvider = GetLocalHomeScreenStyleVersionUseCaseFactory.create(homeScreenManager2Provider);
    this.homeScreenUpdateCheckProvider = ProductUseCaseFactory.create(homeScreenVersionUseCase2Provider, getLocalHomeScreenStyleVersionUseCaseProvider);
    this.downloadNewHomeScreenUseCaseProvider = DataUseCaseFactory.create(cacheLatestHomeScreenStyleUseCaseProvider, homeScreenSupportedVersionUseCaseProvider, homeScreenUpdateCheckProvider);
    this.checkOnlineDownloadCompletableProvider = DownloadUseCaseFactory.create(downloadNewHomeScreenUseCaseProvider, isOnlineUseCaseProvider);
    this.userKeyCleanerProvider = StoreServiceFactory.create(userPersistenceProvider, appPreferencesProvider, gsonProvider);
    this.viewmodelMigrationCompletableProvider = StartViewModelProviderFactory.create(userKeyCleanerProvider);
    this.startupSequenceProvider = MultiDependencyFactory.create(forceDbUpdateCompletableProvider, checkOnlineDownloadCompletableProvider, viewmodelMigrationCompletableProvider);
    this.startViewModelProvider = StartViewModelFactory.create(migrationCompletableProvider, changeAppPharmacyStepProvider, startQueueSourceProvider, forceDbUpdateStepProvider, startupSequenceProvider, schedulePharmacyUpdateUseCaseProvider);
    this.workerFactoryProvider = UpdateLocalPharmaciesStorageWorkerFactory.create(savePharmaciesSingleProvider);
    this.alarmWorkerFactoryProvider = RescheduleAlarmsStateFactory.create();
    this.calendarWorkerFactoryProvider = RescheduleCalendarStateFactory.create();
    DelegateFactory.setDelegate(workerFactoryMapProvider, MapProviderFactory.<Class<? extends ListenableWorker>, ChildWorkerFactory>builder(3)
        .put(UpdateLocalPharmaciesStorageWorker.class, (Provider) workerFactoryProvider)
        .put(RescheduleAlarmsWork.class, (Provider) alarmWorkerFactoryProvider)
        .put(RescheduleCalendarWork.class, (Provider) calendarWorkerFactoryProvider).build());
    DelegateFactory.setDelegate(viewModelMapProvider, MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(39)
        .put(EmergencyPharmacyViewModel.class, (Provider) emergencyPharmacyViewModelProvider)
        .put(ArViewModel.class, (Provider) arViewModelProvider)
        .put(ArticleDetailsViewModel.class, (Provider) articleDetailsViewModelProvider)
        .put(CreateCalendarEventViewModel.class, (Provider) createCalendarEventViewModelProvider)
        .put(ChangePharmacyViewModel.class, (Provider) changePharmacyViewModelProvider)
        .put(norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.CartViewModel.class, (Provider) cartViewModelProvider)
        .put(norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist.CartViewModel.class, (Provider) cartlistCartViewModelProvider)
        .put(NoteCreateViewModel.class, (Provider) noteCreateViewModelProvider)
        .put(InteractionListViewModel.class, (Provider) interactionListViewModelProvider)
        .put(ItemDetailsViewModel.class, (Provider) itemDetailsViewModelProvider)
        .put(NoteItemDetailsViewModel.class, (Provider) noteItemDetailsViewModelProvider)
        .put(PhotoItemDetailsViewModel.class, (Provider) photoItemDetailsViewModelProvider)
        .put(LeafletRootViewModel.class, (Provider) leafletRootViewModelProvider)
        .put(RecentLeafletsViewModel.class, (Provider) recentLeafletsViewModelProvider)
        .put(MyDrugsListViewModel.class, (Provider) myDrugsListViewModelProvider)
        .put(MyDrugsViewModel.class, (Provider) myDrugsViewModelProvider)
        .put(MakeReservationViewModel.class, (Provider) makeReservationViewModelProvider)
        .put(PreorderTermsViewModel.class, (Provider) preorderTermsViewModelProvider)
        .put(ReminderDetailsViewModel.class, (Provider) reminderDetailsViewModelProvider)
        .put(RemindersListViewModel.class, (Provider) remindersListViewModelProvider)
        .put(RemindersRootViewModel.class, (Provider) remindersRootViewModelProvider)
        .put(RemindersViewModel.class, (Provider) remindersViewModelProvider)
        .put(DrugSearchViewModel.class, (Provider) drugSearchViewModelProvider)
        .put(VoiceSearchViewModel.class, (Provider) voiceSearchViewModelProvider)
        .put(HomeViewModel.class, (Provider) homeViewModelProvider)
        .put(LastOpenedIssueViewModel.class, (Provider) lastOpenedIssueViewModelProvider)
        .put(KnowledgeViewModel.class, (Provider) knowledgeViewModelProvider)
        .put(KnowledgeViewModel2.class, (Provider) knowledgeViewModel2Provider)
        .put(MainViewModel.class, (Provider) mainViewModelProvider)
        .put(MedPlanViewModel.class, (Provider) medPlanViewModelProvider)
        .put(NewsListViewModel.class, (Provider) newsListViewModelProvider)
        .put(SpecialOffersViewModel.class, (Provider) specialOffersViewModelProvider)
        .put(PharmacyServicesViewModel.class, (Provider) pharmacyServicesViewModelProvider)
        .put(PreorderBranchPickerViewModel.class, (Provider) preorderBranchPickerViewModelProvider)
        .put(DeveloperViewModel.class, (Provider) developerViewModelProvider)
        .put(DataViewModel.class, (Provider) dataViewModelProvider)
        .put(ContentViewModel.class, (Provider) contentViewModelProvider)
        .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
        .put(StartViewModel.class, (Provider) startViewModelProvider).build());
    DelegateFactory.setDelegate(dispatchingAndroidInjectorProvider, DispatchingAndroidInjector_Factory.create(InstanceFactory.create(androidInjectorFactories()), InstanceFactory.create(Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap())));
  }

  /** The fragment of [type] that [fragment] sits in: the host whose bindings a child fragment sees. */
  private static <T> T ancestor(Fragment fragment, Class<T> type) {
    for (Fragment f = fragment.getParentFragment(); f != null; f = f.getParentFragment()) {
      if (type.isInstance(f)) return type.cast(f);
    }
    throw new IllegalStateException(type.getName() + " does not host " + fragment);
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactories() {
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    map.put(EmergencyPharmacyMapFragment.class, () -> (AndroidInjector.Factory<EmergencyPharmacyMapFragment>) instance -> new NorlatorMobileAppDeApothekeelixierUiEmergencyEmergencyPharmacyMapFragmentInjector(instance));
    map.put(NorlatorAudioService.class, () -> (AndroidInjector.Factory<NorlatorAudioService>) instance -> new ModulesNorlatorNorlatorAudioServiceInjector(instance));
    map.put(OnboardingActivity.class, () -> (AndroidInjector.Factory<OnboardingActivity>) instance -> new ModulesOnboardingOnboardingActivityInjector(instance));
    map.put(RebootReceiver.class, () -> (AndroidInjector.Factory<RebootReceiver>) instance -> new ModulesPlannerBusinessRebootRebootReceiverInjector(instance));
    map.put(ReminderAlarmReceiver.class, () -> (AndroidInjector.Factory<ReminderAlarmReceiver>) instance -> new ModulesPlannerNotificationsReminderAlarmReceiverInjector(instance));
    map.put(PatternEnterDialogFragment.class, () -> (AndroidInjector.Factory<PatternEnterDialogFragment>) instance -> new ModulesSecurityBusinessPatternPatternEnterDialogFragmentInjector(instance));
    map.put(TouchEnterDialogFragment.class, () -> (AndroidInjector.Factory<TouchEnterDialogFragment>) instance -> new ModulesSecurityBusinessTouchTouchEnterDialogFragmentInjector(instance));
    map.put(ArActivity.class, () -> (AndroidInjector.Factory<ArActivity>) instance -> new UiArArActivityInjector(instance));
    map.put(ArticleDetailsActivity.class, () -> (AndroidInjector.Factory<ArticleDetailsActivity>) instance -> new UiArticledetailsArticleDetailsActivityInjector(instance));
    map.put(BarcodeActivity.class, () -> (AndroidInjector.Factory<BarcodeActivity>) instance -> new UiBarcodeBarcodeActivityInjector(instance));
    map.put(CreateCalendarEventFragment.class, () -> (AndroidInjector.Factory<CreateCalendarEventFragment>) instance -> new UiCalendareventCreateCalendarEventFragmentInjector(instance));
    map.put(ChangePharmacyDialog.class, () -> (AndroidInjector.Factory<ChangePharmacyDialog>) instance -> new UiChangepharmacyChangePharmacyDialogInjector(instance));
    map.put(ChangePharmacyFragment.class, () -> (AndroidInjector.Factory<ChangePharmacyFragment>) instance -> new UiChangepharmacyChangePharmacyFragmentInjector(instance));
    map.put(ChangePharmacyMapFragment.class, () -> (AndroidInjector.Factory<ChangePharmacyMapFragment>) instance -> new UiChangepharmacyChangePharmacyMapFragmentInjector(instance));
    map.put(ChangePharmacyRootFragment.class, () -> (AndroidInjector.Factory<ChangePharmacyRootFragment>) instance -> new UiChangepharmacyChangePharmacyRootFragmentInjector(instance));
    map.put(NoSubscriptionDialogFragment.class, () -> (AndroidInjector.Factory<NoSubscriptionDialogFragment>) instance -> new UiChangepharmacyNoSubscriptionDialogFragmentInjector(instance));
    map.put(ChangePharmacyDetailsFragment.class, () -> (AndroidInjector.Factory<ChangePharmacyDetailsFragment>) instance -> new UiChangepharmacyDiChangePharmacyDetailsFragmentInjector(instance));
    map.put(AddToCartActivity.class, () -> (AndroidInjector.Factory<AddToCartActivity>) instance -> new UiDrugsAddToCartActivityInjector(instance));
    map.put(DebugActivity.class, () -> (AndroidInjector.Factory<DebugActivity>) instance -> new UiDrugsDebugActivityInjector(instance));
    map.put(CartContentsFragment.class, () -> (AndroidInjector.Factory<CartContentsFragment>) instance -> new UiDrugsCartCartContentsFragmentInjector(instance));
    map.put(CartListFragment.class, () -> (AndroidInjector.Factory<CartListFragment>) instance -> new UiDrugsCartlistCartListFragmentInjector(instance));
    map.put(NoteCreateFragment.class, () -> (AndroidInjector.Factory<NoteCreateFragment>) instance -> new UiDrugsCreateNoteCreateFragmentInjector(instance));
    map.put(PhotoCreateFragment.class, () -> (AndroidInjector.Factory<PhotoCreateFragment>) instance -> new UiDrugsCreatePhotoCreateFragmentInjector(instance));
    map.put(DoubleTherapyDialogFragment.class, () -> (AndroidInjector.Factory<DoubleTherapyDialogFragment>) instance -> new UiDrugsInteractioncheckDoubleTherapyDialogFragmentInjector(instance));
    map.put(InteractionCheckFragment.class, () -> (AndroidInjector.Factory<InteractionCheckFragment>) instance -> new UiDrugsInteractioncheckInteractionCheckFragmentInjector(instance));
    map.put(InteractionDetailsFragment.class, () -> (AndroidInjector.Factory<InteractionDetailsFragment>) instance -> new UiDrugsInteractioncheckInteractionDetailsFragmentInjector(instance));
    map.put(InteractionHistoryFragment.class, () -> (AndroidInjector.Factory<InteractionHistoryFragment>) instance -> new UiDrugsInteractioncheckInteractionHistoryFragmentInjector(instance));
    map.put(Severity1DialogFragment.class, () -> (AndroidInjector.Factory<Severity1DialogFragment>) instance -> new UiDrugsInteractioncheckSeverity1DialogFragmentInjector(instance));
    map.put(Severity2DetailsDialog.class, () -> (AndroidInjector.Factory<Severity2DetailsDialog>) instance -> new UiDrugsInteractioncheckSeverity2DetailsDialogInjector(instance));
    map.put(DrugDetailsFragment.class, () -> (AndroidInjector.Factory<DrugDetailsFragment>) instance -> new UiDrugsItemlistDetailsDrugDetailsFragmentInjector(instance));
    map.put(NoteDetailsFragment.class, () -> (AndroidInjector.Factory<NoteDetailsFragment>) instance -> new UiDrugsItemlistDetailsNoteDetailsFragmentInjector(instance));
    map.put(PhotoDetailsFragment.class, () -> (AndroidInjector.Factory<PhotoDetailsFragment>) instance -> new UiDrugsItemlistDetailsPhotoDetailsFragmentInjector(instance));
    map.put(LeafletFragment.class, () -> (AndroidInjector.Factory<LeafletFragment>) instance -> new UiDrugsItemlistLeafletLeafletFragmentInjector(instance));
    map.put(RecentLeafletsFragment.class, () -> (AndroidInjector.Factory<RecentLeafletsFragment>) instance -> new UiDrugsItemlistLeafletRecentLeafletsFragmentInjector(instance));
    map.put(DrugSelectFragment.class, () -> (AndroidInjector.Factory<DrugSelectFragment>) instance -> new UiDrugsItemlistMydrugsDrugSelectFragmentInjector(instance));
    map.put(MyDrugsFragment.class, () -> (AndroidInjector.Factory<MyDrugsFragment>) instance -> new UiDrugsItemlistMydrugsMyDrugsFragmentInjector(instance));
    map.put(MyDrugsListFragment.class, () -> (AndroidInjector.Factory<MyDrugsListFragment>) instance -> new UiDrugsItemlistMydrugsMyDrugsListFragmentInjector(instance));
    map.put(MakeReservationFragment.class, () -> (AndroidInjector.Factory<MakeReservationFragment>) instance -> new UiDrugsMakereservationMakeReservationFragmentInjector(instance));
    map.put(ReminderDetailsFragment.class, () -> (AndroidInjector.Factory<ReminderDetailsFragment>) instance -> new UiDrugsRemindersReminderDetailsFragmentInjector(instance));
    map.put(RemindersFragment.class, () -> (AndroidInjector.Factory<RemindersFragment>) instance -> new UiDrugsRemindersRemindersFragmentInjector(instance));
    map.put(RemindersListFragment.class, () -> (AndroidInjector.Factory<RemindersListFragment>) instance -> new UiDrugsRemindersRemindersListFragmentInjector(instance));
    map.put(DayPlanDialogFragment.class, () -> (AndroidInjector.Factory<DayPlanDialogFragment>) instance -> new UiDrugsRemindersViewmodelDayPlanDialogFragmentInjector(instance));
    map.put(DrugSearchFragment.class, () -> (AndroidInjector.Factory<DrugSearchFragment>) instance -> new UiDrugsSearchDrugSearchFragmentInjector(instance));
    map.put(VoiceInputDialog.class, () -> (AndroidInjector.Factory<VoiceInputDialog>) instance -> new UiDrugsSearchVoiceInputDialogInjector(instance));
    map.put(EmergencyPharmacyListFragment.class, () -> (AndroidInjector.Factory<EmergencyPharmacyListFragment>) instance -> new UiEmergencyEmergencyPharmacyListFragmentInjector(instance));
    map.put(ForegroundService.class, () -> (AndroidInjector.Factory<ForegroundService>) instance -> new UiHomescreenForegroundServiceInjector(instance));
    map.put(HomeScreenFragment.class, () -> (AndroidInjector.Factory<HomeScreenFragment>) instance -> new UiHomescreenHomeScreenFragmentInjector(instance));
    map.put(MagazinesFragment.class, () -> (AndroidInjector.Factory<MagazinesFragment>) instance -> new UiInjectMagazinesFragmentInjector(instance));
    map.put(IssueDrawerFragment.class, () -> (AndroidInjector.Factory<IssueDrawerFragment>) instance -> new UiIssuedrawerIssueDrawerFragmentInjector(instance));
    map.put(DebugKioskFragment.class, () -> (AndroidInjector.Factory<DebugKioskFragment>) instance -> new UiKioskDebugKioskFragmentInjector(instance));
    map.put(KioskActivity.class, () -> (AndroidInjector.Factory<KioskActivity>) instance -> new UiKioskKioskActivityInjector(instance));
    map.put(KnowledgeFragment.class, () -> (AndroidInjector.Factory<KnowledgeFragment>) instance -> new UiKnowledgeKnowledgeFragmentInjector(instance));
    map.put(KnowledgeParentFragment.class, () -> (AndroidInjector.Factory<KnowledgeParentFragment>) instance -> new UiKnowledgeKnowledgeParentFragmentInjector(instance));
    map.put(MainActivity.class, () -> (AndroidInjector.Factory<MainActivity>) instance -> new UiMainMainActivityInjector(instance));
    map.put(MedPlanFragment.class, () -> (AndroidInjector.Factory<MedPlanFragment>) instance -> new UiMedplanMedPlanFragmentInjector(instance));
    map.put(NewsFragment.class, () -> (AndroidInjector.Factory<NewsFragment>) instance -> new UiNewsNewsFragmentInjector(instance));
    map.put(OffersFragments.class, () -> (AndroidInjector.Factory<OffersFragments>) instance -> new UiOffersOffersFragmentsInjector(instance));
    map.put(SpecialOfferCartOverviewDialogFragment.class, () -> (AndroidInjector.Factory<SpecialOfferCartOverviewDialogFragment>) instance -> new UiOffersSpecialOfferCartOverviewDialogFragmentInjector(instance));
    map.put(PharmacySearchActivity.class, () -> (AndroidInjector.Factory<PharmacySearchActivity>) instance -> new UiPharmacysearchPharmacySearchActivityInjector(instance));
    map.put(PharmacyServicesFragment.class, () -> (AndroidInjector.Factory<PharmacyServicesFragment>) instance -> new UiPharmacyservicesPharmacyServicesFragmentInjector(instance));
    map.put(PharmacyServicesListFragment.class, () -> (AndroidInjector.Factory<PharmacyServicesListFragment>) instance -> new UiPharmacyservicesPharmacyServicesListFragmentInjector(instance));
    map.put(PopoverFragment.class, () -> (AndroidInjector.Factory<PopoverFragment>) instance -> new UiPopoverPopoverFragmentInjector(instance));
    map.put(RatingDialogFragment.class, () -> (AndroidInjector.Factory<RatingDialogFragment>) instance -> new UiRatingRatingDialogFragmentInjector(instance));
    map.put(DeveloperFragment.class, () -> (AndroidInjector.Factory<DeveloperFragment>) instance -> new UiScheduleDeveloperFragmentInjector(instance));
    map.put(ContactButtonsFragment.class, () -> (AndroidInjector.Factory<ContactButtonsFragment>) instance -> new UiSettingsContactButtonsFragmentInjector(instance));
    map.put(DataExportFragment.class, () -> (AndroidInjector.Factory<DataExportFragment>) instance -> new UiSettingsDataExportFragmentInjector(instance));
    map.put(SecurityFragment.class, () -> (AndroidInjector.Factory<SecurityFragment>) instance -> new UiSettingsSecurityFragmentInjector(instance));
    map.put(SettingsFragment.class, () -> (AndroidInjector.Factory<SettingsFragment>) instance -> new UiSettingsSettingsFragmentInjector(instance));
    map.put(SettingsListFragment.class, () -> (AndroidInjector.Factory<SettingsListFragment>) instance -> new UiSettingsSettingsListFragmentInjector(instance));
    map.put(SimpleContentFragment.class, () -> (AndroidInjector.Factory<SimpleContentFragment>) instance -> new UiSettingsContentSimpleContentFragmentInjector(instance));
    map.put(UserDataFragment.class, () -> (AndroidInjector.Factory<UserDataFragment>) instance -> new UiSettingsProfileUserDataFragmentInjector(instance));
    map.put(AvoMigrationFragment.class, () -> (AndroidInjector.Factory<AvoMigrationFragment>) instance -> new UiStartAvoMigrationFragmentInjector(instance));
    map.put(StartActivity.class, () -> (AndroidInjector.Factory<StartActivity>) instance -> new UiStartStartActivityInjector(instance));
    map.put(TrackingFragment.class, () -> (AndroidInjector.Factory<TrackingFragment>) instance -> new UiTrackingTrackingFragmentInjector(instance));
    map.put(UpgradeAppDialog.class, () -> (AndroidInjector.Factory<UpgradeAppDialog>) instance -> new UiUpgradeUpgradeAppDialogInjector(instance));
    map.put(MigrationDialogFragment.class, () -> (AndroidInjector.Factory<MigrationDialogFragment>) instance -> new UiWidgetsMigrationDialogFragmentInjector(instance));
    map.put(OnboardingActivityL.class, () -> (AndroidInjector.Factory<OnboardingActivityL>) instance -> new ModulesOnboardingOnboardingActivityLInjector(instance));
    map.put(OnboardingPageFragment.class, () -> (AndroidInjector.Factory<OnboardingPageFragment>) instance -> new ModulesOnboardingOnboardingPageFragmentInjector(instance));
    map.put(PinEnterDialogFragment.class, () -> (AndroidInjector.Factory<PinEnterDialogFragment>) instance -> new ModulesSecurityBusinessPinPinEnterDialogFragmentInjector(instance));
    map.put(EmergencyDetailsPharmacyActivity.class, () -> (AndroidInjector.Factory<EmergencyDetailsPharmacyActivity>) instance -> new UiEmergencyDetailsPharmacyActivityInjector(instance));
    map.put(PhotoDialogFragment.class, () -> (AndroidInjector.Factory<PhotoDialogFragment>) instance -> new UiPhotoDialogFragmentInjector(instance));
    map.put(StopActivity.class, () -> (AndroidInjector.Factory<StopActivity>) instance -> new UiStopActivityInjector(instance));
    map.put(ArVideoActivity.class, () -> (AndroidInjector.Factory<ArVideoActivity>) instance -> new UiArvideoArVideoActivityInjector(instance));
    map.put(PhotoSelectionDialogFragment.class, () -> (AndroidInjector.Factory<PhotoSelectionDialogFragment>) instance -> new UiDrugsPhotoSelectionDialogFragmentInjector(instance));
    map.put(ReminderDetailsActivity.class, () -> (AndroidInjector.Factory<ReminderDetailsActivity>) instance -> new UiDrugsRemindersReminderDetailsActivityInjector(instance));
    map.put(FancyPickerDialog.class, () -> (AndroidInjector.Factory<FancyPickerDialog>) instance -> new UiDrugsRemindersPickersFancyPickerDialogInjector(instance));
    map.put(RemindersDialogPicker.class, () -> (AndroidInjector.Factory<RemindersDialogPicker>) instance -> new UiDrugsRemindersPickersRemindersDialogPickerInjector(instance));
    map.put(NotFancyPickerDialog.class, () -> (AndroidInjector.Factory<NotFancyPickerDialog>) instance -> new UiDrugsRemindersPickersNotFancyPickerDialogInjector(instance));
    map.put(PhotoOptionDialog.class, () -> (AndroidInjector.Factory<PhotoOptionDialog>) instance -> new UiDrugsItemlistDetailsPhotoOptionDialogInjector(instance));
    map.put(DrugDetailsActivity.class, () -> (AndroidInjector.Factory<DrugDetailsActivity>) instance -> new UiDrugsItemlistDetailsDrugDetailsActivityInjector(instance));
    map.put(DrugPackagesDialog.class, () -> (AndroidInjector.Factory<DrugPackagesDialog>) instance -> new UiDrugsSearchDrugPackagesDialogInjector(instance));
    map.put(InsuranceNumberHelpDialog.class, () -> (AndroidInjector.Factory<InsuranceNumberHelpDialog>) instance -> new UiDrugsMakereservationInsuranceNumberHelpDialogInjector(instance));
    map.put(TermsAndConditionsFragment.class, () -> (AndroidInjector.Factory<TermsAndConditionsFragment>) instance -> new UiDrugsInteractioncheckTermsAndConditionsFragmentInjector(instance));
    map.put(ProvideNameDialogFragment.class, () -> (AndroidInjector.Factory<ProvideNameDialogFragment>) instance -> new UiDrugsInteractioncheckProvideNameDialogFragmentInjector(instance));
    map.put(InteractionDetailsActivity.class, () -> (AndroidInjector.Factory<InteractionDetailsActivity>) instance -> new UiDrugsInteractioncheckInteractionDetailsActivityInjector(instance));
    map.put(PharmacySearchHelpActivityLand.class, () -> (AndroidInjector.Factory<PharmacySearchHelpActivityLand>) instance -> new UiPharmacysearchhelpPharmacySearchHelpActivityLandInjector(instance));
    map.put(PharmacySearchHelpActivity.class, () -> (AndroidInjector.Factory<PharmacySearchHelpActivity>) instance -> new UiPharmacysearchhelpPharmacySearchHelpActivityInjector(instance));
    map.put(SplashDialogFragment.class, () -> (AndroidInjector.Factory<SplashDialogFragment>) instance -> new UiStartSplashDialogFragmentInjector(instance));
    map.put(PharmacySearchActivityL.class, () -> (AndroidInjector.Factory<PharmacySearchActivityL>) instance -> new UiPharmacysearchPharmacySearchActivityLInjector(instance));
    map.put(VideoActivity.class, () -> (AndroidInjector.Factory<VideoActivity>) instance -> new UiVideoVideoActivityInjector(instance));
    map.put(AboutFragment.class, () -> (AndroidInjector.Factory<AboutFragment>) instance -> new UiAboutAboutFragmentInjector(instance));
    map.put(ActionDialogFragment.class, () -> (AndroidInjector.Factory<ActionDialogFragment>) instance -> new UiActiondialogActionDialogFragmentInjector(instance));
    map.put(ArTutorialActivity.class, () -> (AndroidInjector.Factory<ArTutorialActivity>) instance -> new UiArArTutorialActivityInjector(instance));
    map.put(ArTutorialPageFragment.class, () -> (AndroidInjector.Factory<ArTutorialPageFragment>) instance -> new UiArArTutorialPageFragmentInjector(instance));
    map.put(EmergencyFragment.class, () -> (AndroidInjector.Factory<EmergencyFragment>) instance -> new NorlatorMobileAppDeApothekeelixierUiEmergencyEmergencyFragmentInjector(instance));
    return map;
  }

  @Override
  public void inject(norlator.mobile.wub.de.apothekeelixier.App instance) {
    dagger.android.b.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    AppMembersInjector.injectRatingManager(instance, versionCheckerProvider.get());
    AppMembersInjector.injectSessionManager(instance, deviceInfoProvider.get());
    AppMembersInjector.injectSecurityStateManager(instance, appStateObserverProvider.get());
    AppMembersInjector.injectTrackingRepository(instance, trackingPreferencesProvider.get());
    AppMembersInjector.injectWorkerFactory(instance, pharmacyLocationWorkerFactoryProvider.get());
  }

  @Override
  public void inject(RebootReceiver instance) {
    RebootReceiver_MembersInjector.injectScheduleAlarmsUseCase(instance, scheduleAlarmsUseCaseProvider.get());
  }

  @Override
  public void inject(ReminderAlarmReceiver instance) {
    ReminderAlarmReceiverInjector.injectForegroundServiceLauncher(instance, foregroundServiceLauncherProvider.get());
    ReminderAlarmReceiverInjector.injectBundler(instance, reminderIntentsProvider.get());
  }

  @Override
  public void inject(RescheduleAlarmsWork instance) {
    RescheduleAlarmsWorkInjector.injectWorkManager(instance, workManagerProvider.get());
    RescheduleAlarmsWorkInjector.injectReminderScheduler(instance, businessReminderSchedulerProvider.get());
    RescheduleAlarmsWorkInjector.injectAlarmManager(instance, reminderSchedulerProvider.get());
  }

  @Override
  public void inject(RescheduleCalendarWork instance) {
    RescheduleCalendarWorkInjector.injectReminderScheduler(instance, businessReminderSchedulerProvider.get());
    RescheduleCalendarWorkInjector.injectPharmacyManager(instance, pharmacyManagerProvider.get());
    RescheduleCalendarWorkInjector.injectWorkManager(instance, workManagerProvider.get());
    RescheduleCalendarWorkInjector.injectCalendarManager(instance, calendarManagerProvider.get());
    RescheduleCalendarWorkInjector.injectContentResolver(instance, contentResolverProvider.get());
  }

  @Override
  public void inject(DaggerApplication instance) {
    inject((App) instance);
  }

  private final class NorlatorMobileAppDeApothekeelixierUiEmergencyEmergencyPharmacyMapFragmentInjector implements AndroidInjector<EmergencyPharmacyMapFragment> {
    private final Provider<EmergencyPharmacyMapFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    NorlatorMobileAppDeApothekeelixierUiEmergencyEmergencyPharmacyMapFragmentInjector(EmergencyPharmacyMapFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(EmergencyPharmacyMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      EmergencyMapMembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class ModulesNorlatorNorlatorAudioServiceInjector implements AndroidInjector<NorlatorAudioService> {
    private final Provider<NorlatorAudioService> instanceProvider;
    private final Provider<Service> serviceInstanceProvider;

    ModulesNorlatorNorlatorAudioServiceInjector(NorlatorAudioService instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.serviceInstanceProvider = (Provider) instanceProvider;
    }

    @Override
    public void inject(NorlatorAudioService instance) {
      AudioServiceMembersInjector.injectEventManager(instance, AppComponentFactory.this.eventBusProvider.get());
    }
  }

  private final class ModulesOnboardingOnboardingActivityInjector implements AndroidInjector<OnboardingActivity> {
    private final Provider<OnboardingActivity> instanceProvider;
    private final Provider<BaseActivity> baseActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<ComponentActivity> componentActivityInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private Provider<SecurityPromptController> securityPromptControllerProvider;
    private Provider<Themer> themerProvider;

    ModulesOnboardingOnboardingActivityInjector(OnboardingActivity instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseActivityInstanceProvider = (Provider) instanceProvider;
      this.appCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.fragmentActivityInstanceProvider = (Provider) instanceProvider;
      this.componentActivityInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = (Provider) instanceProvider;
      this.securityPromptControllerProvider = SecurityPresenter_Factory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.securityManagerProvider, AppComponentFactory.this.appStateObserverProvider);
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(OnboardingActivity instance) {
      OnboardingActivityMembersInjector.injectOnboardingManager(instance, AppComponentFactory.this.onboardingManagerProvider.get());
      BaseActivity_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSecurityInvoker(instance, securityPromptControllerProvider.get());
      BaseActivity_MembersInjector.injectThemer(instance, themerProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class ModulesPlannerBusinessRebootRebootReceiverInjector implements AndroidInjector<RebootReceiver> {
    private final Provider<RebootReceiver> instanceProvider;
    private final Provider<BroadcastReceiver> broadcastReceiverInstanceProvider;

    ModulesPlannerBusinessRebootRebootReceiverInjector(RebootReceiver instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.broadcastReceiverInstanceProvider = (Provider) instanceProvider;
    }

    @Override
    public void inject(RebootReceiver instance) {
      RebootReceiver_MembersInjector.injectScheduleAlarmsUseCase(instance, AppComponentFactory.this.scheduleAlarmsUseCaseProvider.get());
    }
  }

  private final class ModulesPlannerNotificationsReminderAlarmReceiverInjector implements AndroidInjector<ReminderAlarmReceiver> {
    private final Provider<ReminderAlarmReceiver> instanceProvider;
    private final Provider<BroadcastReceiver> broadcastReceiverInstanceProvider;

    ModulesPlannerNotificationsReminderAlarmReceiverInjector(ReminderAlarmReceiver instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.broadcastReceiverInstanceProvider = (Provider) instanceProvider;
    }

    @Override
    public void inject(ReminderAlarmReceiver instance) {
      ReminderAlarmReceiverInjector.injectForegroundServiceLauncher(instance, AppComponentFactory.this.foregroundServiceLauncherProvider.get());
      ReminderAlarmReceiverInjector.injectBundler(instance, AppComponentFactory.this.reminderIntentsProvider.get());
    }
  }

  private final class ModulesSecurityBusinessPatternPatternEnterDialogFragmentInjector implements AndroidInjector<PatternEnterDialogFragment> {
    private final Provider<PatternEnterDialogFragment> instanceProvider;
    private final Provider<SecurityDialogFragment> securityDialogFragmentInstanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    ModulesSecurityBusinessPatternPatternEnterDialogFragmentInjector(PatternEnterDialogFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.securityDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(PatternEnterDialogFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      PatternInitFragmentMembersInjector.injectGson(instance, AppComponentFactory.this.gsonProvider.get());
      PatternFragmentMembersInjector.injectMGson(instance, AppComponentFactory.this.gsonProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class ModulesSecurityBusinessTouchTouchEnterDialogFragmentInjector implements AndroidInjector<TouchEnterDialogFragment> {
    private final Provider<TouchEnterDialogFragment> instanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    ModulesSecurityBusinessTouchTouchEnterDialogFragmentInjector(TouchEnterDialogFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(TouchEnterDialogFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      TouchHandlerMembersInjector.injectFingerprintManager(instance, AppComponentFactory.this.fingerprintManagerCompatProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiArArActivityInjector implements AndroidInjector<ArActivity> {
    private final Provider<ArActivity> instanceProvider;
    private final Provider<BaseActivity> baseActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<ComponentActivity> componentActivityInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private Provider<FragmentManager> fragmentManagerProvider;
    private Provider<MedicationPlanScreen> medicationPlanScreenProvider;
    private Provider<BarcodeDetectionFilter> barcodeDetectionFilterProvider;
    private Provider<SecurityPromptController> securityPromptControllerProvider;
    private Provider<Themer> themerProvider;

    UiArArActivityInjector(ArActivity instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseActivityInstanceProvider = (Provider) instanceProvider;
      this.appCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.fragmentActivityInstanceProvider = (Provider) instanceProvider;
      this.componentActivityInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = (Provider) instanceProvider;
      this.fragmentManagerProvider = () -> FragmentManagerFactory.provideFragmentManager(appCompatActivityInstanceProvider.get());
      this.medicationPlanScreenProvider = MedicationPlanScreenFactory.create(fragmentManagerProvider);
      this.barcodeDetectionFilterProvider = BarcodeDetectionFilterFactory.create(medicationPlanScreenProvider);
      this.securityPromptControllerProvider = SecurityPresenter_Factory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.securityManagerProvider, AppComponentFactory.this.appStateObserverProvider);
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(ArActivity instance) {
      ArActivityMembersInjector.setBarcodeListener(instance, barcodeDetectionFilterProvider.get());
      ArActivityMembersInjector.setMedicationPlanScreen(instance, medicationPlanScreenProvider.get());
      ArActivityMembersInjector.setMedPlanErrorScreen(instance, AppComponentFactory.this.feedbackDialogBuilderProvider.get());
      ArActivityMembersInjector.setDetector(instance, AppComponentFactory.this.markerDetectorProvider.get());
      ArActivityMembersInjector.setModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ArActivityMembersInjector.setNetworkUtils(instance, AppComponentFactory.this.networkCheckerProvider.get());
      ArActivityMembersInjector.setCameraUtil(instance, AppComponentFactory.this.cameraPreviewSizeFinderProvider.get());
      ArActivityMembersInjector.setPznUtil(instance, AppComponentFactory.this.pznValidatorProvider.get());
      BaseActivity_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSecurityInvoker(instance, securityPromptControllerProvider.get());
      BaseActivity_MembersInjector.injectThemer(instance, themerProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiArticledetailsArticleDetailsActivityInjector implements AndroidInjector<ArticleDetailsActivity> {
    private final Provider<ArticleDetailsActivity> instanceProvider;
    private final Provider<BaseActivity> baseActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<ComponentActivity> componentActivityInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private Provider<SecurityPromptController> securityPromptControllerProvider;
    private Provider<Themer> themerProvider;

    UiArticledetailsArticleDetailsActivityInjector(ArticleDetailsActivity instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseActivityInstanceProvider = (Provider) instanceProvider;
      this.appCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.fragmentActivityInstanceProvider = (Provider) instanceProvider;
      this.componentActivityInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = (Provider) instanceProvider;
      this.securityPromptControllerProvider = SecurityPresenter_Factory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.securityManagerProvider, AppComponentFactory.this.appStateObserverProvider);
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(ArticleDetailsActivity instance) {
      ArticleDetailsActivity_MembersInjector.injectViewmodelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSecurityInvoker(instance, securityPromptControllerProvider.get());
      BaseActivity_MembersInjector.injectThemer(instance, themerProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiBarcodeBarcodeActivityInjector implements AndroidInjector<BarcodeActivity> {
    private final Provider<BarcodeActivity> instanceProvider;
    private final Provider<BaseActivity> baseActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<ComponentActivity> componentActivityInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private Provider<SecurityPromptController> securityPromptControllerProvider;
    private Provider<Themer> themerProvider;

    UiBarcodeBarcodeActivityInjector(BarcodeActivity instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseActivityInstanceProvider = (Provider) instanceProvider;
      this.appCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.fragmentActivityInstanceProvider = (Provider) instanceProvider;
      this.componentActivityInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = (Provider) instanceProvider;
      this.securityPromptControllerProvider = SecurityPresenter_Factory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.securityManagerProvider, AppComponentFactory.this.appStateObserverProvider);
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(BarcodeActivity instance) {
      BarcodeActivity_MembersInjector.injectCameraUtil(instance, AppComponentFactory.this.cameraPreviewSizeFinderProvider.get());
      BaseActivity_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSecurityInvoker(instance, securityPromptControllerProvider.get());
      BaseActivity_MembersInjector.injectThemer(instance, themerProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiCalendareventCreateCalendarEventFragmentInjector implements AndroidInjector<CreateCalendarEventFragment> {
    private final Provider<CreateCalendarEventFragment> instanceProvider;
    private final Provider<FullScreenDialogFragment> fullScreenDialogFragmentInstanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<PreorderNavigation> preorderNavigationFromPreorderNavigationFactoryProvider;
    private Provider<Themer> themerProvider;

    UiCalendareventCreateCalendarEventFragmentInjector(CreateCalendarEventFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.fullScreenDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.preorderNavigationFromPreorderNavigationFactoryProvider = () -> PreorderNavigationFactory.providePreorderNavigation(appCompatActivityInstanceProvider.get());
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(CreateCalendarEventFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      PreorderMembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      PreorderMembersInjector.injectPreorderNavigation(instance, preorderNavigationFromPreorderNavigationFactoryProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiChangepharmacyChangePharmacyDialogInjector implements AndroidInjector<ChangePharmacyDialog> {
    private final Provider<ChangePharmacyDialog> instanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<PackageManager> packageManagerProvider;
    private Provider<PhoneIntentMaybe> phoneIntentMaybeProvider;
    private Provider<Themer> themerProvider;

    UiChangepharmacyChangePharmacyDialogInjector(ChangePharmacyDialog instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.packageManagerProvider = PackageManagerFactory.create(AppComponentFactory.this.activityProvidersModule, appCompatActivityInstanceProvider);
      this.phoneIntentMaybeProvider = AppInfoFactory.create(packageManagerProvider, AppComponentFactory.this.dialIntentSingleProvider);
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(ChangePharmacyDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      ChangePharmacyDialogInjector.setAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      ChangePharmacyDialogInjector.setDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      ChangePharmacyDialogInjector.setGetPhoneIntentUseCase(instance, phoneIntentMaybeProvider.get());
      ChangePharmacyDialogInjector.setNoReservationDialogShownUseCase(instance, AppComponentFactory.this.resetNoReservationDialogUseCaseProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiChangepharmacyChangePharmacyFragmentInjector implements AndroidInjector<ChangePharmacyFragment> {
    private final Provider<ChangePharmacyFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<ChangePharmacyRootFragment> changePharmacyRootFragmentInstanceProvider;
    private Provider<ChangePharmacyScreenNavigation> changePharmacyScreenNavigationProvider;
    private Provider<Themer> themerProvider;

    UiChangepharmacyChangePharmacyFragmentInjector(ChangePharmacyFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.changePharmacyRootFragmentInstanceProvider = () -> ancestor(instance, ChangePharmacyRootFragment.class);
      this.changePharmacyScreenNavigationProvider = () -> ChangePharmacyNavigationFactory.provideChangePharmacyNavigation(changePharmacyRootFragmentInstanceProvider.get(), AppComponentFactory.this.contextInstanceProvider.get());
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(ChangePharmacyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      ChangePharmacyScreenInjector.setChangePharmacyScreenNavigation(instance, changePharmacyScreenNavigationProvider.get());
      ChangePharmacyScreenInjector.setPharmacySearchFormatter(instance, AppComponentFactory.this.pharmacyAddressFormatterProvider.get());
      ChangePharmacyScreenInjector.setViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiChangepharmacyChangePharmacyMapFragmentInjector implements AndroidInjector<ChangePharmacyMapFragment> {
    private final Provider<ChangePharmacyMapFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<ChangePharmacyRootFragment> changePharmacyRootFragmentInstanceProvider;
    private Provider<ChangePharmacyScreenNavigation> changePharmacyScreenNavigationProvider;
    private Provider<Themer> themerProvider;

    UiChangepharmacyChangePharmacyMapFragmentInjector(ChangePharmacyMapFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.changePharmacyRootFragmentInstanceProvider = () -> ancestor(instance, ChangePharmacyRootFragment.class);
      this.changePharmacyScreenNavigationProvider = () -> ChangePharmacyNavigationFactory.provideChangePharmacyNavigation(changePharmacyRootFragmentInstanceProvider.get(), AppComponentFactory.this.contextInstanceProvider.get());
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(ChangePharmacyMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      ChangePharmacyMapInjector.setClusterMangerBuilder(instance, AppComponentFactory.this.clusterManagerBuilderProvider.get());
      ChangePharmacyMapInjector.setLocationManager(instance, AppComponentFactory.this.locationManagerProvider.get());
      ChangePharmacyMapInjector.setNavigation(instance, changePharmacyScreenNavigationProvider.get());
      ChangePharmacyMapInjector.setNetworkUtils(instance, AppComponentFactory.this.networkCheckerProvider.get());
      ChangePharmacyMapInjector.setViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiChangepharmacyChangePharmacyRootFragmentInjector implements AndroidInjector<ChangePharmacyRootFragment> {
    private final Provider<ChangePharmacyRootFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<ChangePharmacyScreenNavigation> changePharmacyScreenNavigationProvider;
    private Provider<UpgradeDialogShower> upgradeDialogShowerProvider;
    private Provider<Themer> themerProvider;

    UiChangepharmacyChangePharmacyRootFragmentInjector(ChangePharmacyRootFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.changePharmacyScreenNavigationProvider = () -> ChangePharmacyNavigationFactory.provideChangePharmacyNavigation(instanceProvider.get(), AppComponentFactory.this.contextInstanceProvider.get());
      this.upgradeDialogShowerProvider = () -> new UpgradeDialogShower(appCompatActivityInstanceProvider.get());
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(ChangePharmacyRootFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      ChangePharmacyDetailsInjector.setChangePharmacyDetailsVisibilityCallbacks(instance, AppComponentFactory.this.fragmentBusyTrackerProvider.get());
      ChangePharmacyDetailsInjector.setChangePharmacyScreenNavigation(instance, changePharmacyScreenNavigationProvider.get());
      ChangePharmacyDetailsInjector.setCouldNotLoadOnlineDataScreen(instance, AppComponentFactory.this.couldNotLoadOnlineDataScreenProvider.get());
      ChangePharmacyDetailsInjector.setUpgradeRequiredScreen(instance, upgradeDialogShowerProvider.get());
      ChangePharmacyDetailsInjector.setViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiChangepharmacyNoSubscriptionDialogFragmentInjector implements AndroidInjector<NoSubscriptionDialogFragment> {
    private final Provider<NoSubscriptionDialogFragment> instanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<PharmacySearchLauncher> pharmacySearchLauncherProvider;
    private Provider<PackageManager> packageManagerProvider;
    private Provider<PhoneIntentMaybe> phoneIntentMaybeProvider;
    private Provider<Themer> themerProvider;

    UiChangepharmacyNoSubscriptionDialogFragmentInjector(NoSubscriptionDialogFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.pharmacySearchLauncherProvider = PharmacySearchLauncherFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.deviceTypeProvider);
      this.packageManagerProvider = PackageManagerFactory.create(AppComponentFactory.this.activityProvidersModule, appCompatActivityInstanceProvider);
      this.phoneIntentMaybeProvider = AppInfoFactory.create(packageManagerProvider, AppComponentFactory.this.dialIntentSingleProvider);
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(NoSubscriptionDialogFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      ChangePharmacySearchScreenInjector.setPharmacySearchSreen(instance, pharmacySearchLauncherProvider.get());
      ChangePharmacyPromptInjector.setGetPhoneIntentUseCase(instance, phoneIntentMaybeProvider.get());
      ChangePharmacyPromptInjector.setPharmacySearchSreen(instance, pharmacySearchLauncherProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiChangepharmacyDiChangePharmacyDetailsFragmentInjector implements AndroidInjector<ChangePharmacyDetailsFragment> {
    private final Provider<ChangePharmacyDetailsFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<ChangePharmacyRootFragment> changePharmacyRootFragmentInstanceProvider;
    private Provider<ChangePharmacyScreenNavigation> changePharmacyScreenNavigationProvider;
    private Provider<UpgradeDialogShower> upgradeDialogShowerProvider;
    private Provider<Themer> themerProvider;

    UiChangepharmacyDiChangePharmacyDetailsFragmentInjector(ChangePharmacyDetailsFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.changePharmacyRootFragmentInstanceProvider = () -> ancestor(instance, ChangePharmacyRootFragment.class);
      this.changePharmacyScreenNavigationProvider = () -> ChangePharmacyNavigationFactory.provideChangePharmacyNavigation(changePharmacyRootFragmentInstanceProvider.get(), AppComponentFactory.this.contextInstanceProvider.get());
      this.upgradeDialogShowerProvider = () -> new UpgradeDialogShower(appCompatActivityInstanceProvider.get());
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(ChangePharmacyDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      ChangePharmacyMembersInjector.injectScreenNavigation(instance, changePharmacyScreenNavigationProvider.get());
      ChangePharmacyMembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ChangePharmacyMembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      ChangePharmacyMembersInjector.injectUpgradeRequiredScreen(instance, upgradeDialogShowerProvider.get());
      ChangePharmacyMembersInjector.injectMarkerOptionsGenerator(instance, AppComponentFactory.this.pharmacyMarkerFactoryProvider.get());
      ChangePharmacyMembersInjector.injectChangePharmacyIndividualAppScreen(instance, AppComponentFactory.this.individualAppDialogProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsAddToCartActivityInjector implements AndroidInjector<AddToCartActivity> {
    private final Provider<AddToCartActivity> instanceProvider;
    private final Provider<BaseActivity> baseActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<ComponentActivity> componentActivityInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private Provider<SecurityPromptController> securityPromptControllerProvider;
    private Provider<Themer> themerProvider;

    UiDrugsAddToCartActivityInjector(AddToCartActivity instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseActivityInstanceProvider = (Provider) instanceProvider;
      this.appCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.fragmentActivityInstanceProvider = (Provider) instanceProvider;
      this.componentActivityInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = (Provider) instanceProvider;
      this.securityPromptControllerProvider = SecurityPresenter_Factory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.securityManagerProvider, AppComponentFactory.this.appStateObserverProvider);
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(AddToCartActivity instance) {
      AddToCartActivityMembersInjector.injectPreorderManager(instance, AppComponentFactory.this.preorderManagerProvider.get());
      BaseActivity_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSecurityInvoker(instance, securityPromptControllerProvider.get());
      BaseActivity_MembersInjector.injectThemer(instance, themerProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsDebugActivityInjector implements AndroidInjector<DebugActivity> {
    private final Provider<DebugActivity> instanceProvider;
    private final Provider<BaseActivity> baseActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<ComponentActivity> componentActivityInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private Provider<SecurityPromptController> securityPromptControllerProvider;
    private Provider<Themer> themerProvider;

    UiDrugsDebugActivityInjector(DebugActivity instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseActivityInstanceProvider = (Provider) instanceProvider;
      this.appCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.fragmentActivityInstanceProvider = (Provider) instanceProvider;
      this.componentActivityInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = (Provider) instanceProvider;
      this.securityPromptControllerProvider = SecurityPresenter_Factory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.securityManagerProvider, AppComponentFactory.this.appStateObserverProvider);
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(DebugActivity instance) {
      DebugActivityMembersInjector.injectMDrugManager(instance, AppComponentFactory.this.drugManagerProvider.get());
      BaseActivity_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSecurityInvoker(instance, securityPromptControllerProvider.get());
      BaseActivity_MembersInjector.injectThemer(instance, themerProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsCartCartContentsFragmentInjector implements AndroidInjector<CartContentsFragment> {
    private final Provider<CartContentsFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<PreorderFragment> preorderFragmentInstanceProvider;
    private Provider<Themer> themerProvider;
    private Provider<TypedViewHolderAdapter<CartContentItem>> typedViewHolderAdapterCartContentItemProvider;
    private Provider<SimpleItemAnimator> simpleItemAnimatorProvider;
    private Provider<PreorderMenu> preorderMenuProvider;
    private Provider<PreorderNavigation> preorderNavigationFromPreorderNavigationFactoryProvider;
    private Provider<PreorderErrorDialog> preorderErrorDialogProvider;
    private Provider<OutOfDistributionDialog> outOfDistributionDialogProvider;

    UiDrugsCartCartContentsFragmentInjector(CartContentsFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.preorderFragmentInstanceProvider = () -> ancestor(instance, PreorderFragment.class);
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
      this.typedViewHolderAdapterCartContentItemProvider = () -> DrugsAdapterFactory.provideDrugsAdapter(AppComponentFactory.this.deviceTypeProvider.get(), AppComponentFactory.this.itemTitleProviderProvider.get(), AppComponentFactory.this.itemSizeFormatterProvider.get(), instanceProvider.get(), themerProvider.get());
      this.simpleItemAnimatorProvider = () -> ItemAnimatorFactory.provideItemAnimator(AppComponentFactory.this.activityProvidersModule, appCompatActivityInstanceProvider.get(), AppComponentFactory.this.deviceTypeProvider.get());
      this.preorderMenuProvider = () -> PreorderMenuFactory2.providePreorderMenu(preorderFragmentInstanceProvider.get(), AppComponentFactory.this.deviceTypeProvider.get());
      this.preorderNavigationFromPreorderNavigationFactoryProvider = () -> PreorderNavigationFactory.providePreorderNavigation(appCompatActivityInstanceProvider.get());
      this.preorderErrorDialogProvider = () -> new PreorderErrorDialog(AppComponentFactory.this.contextInstanceProvider.get(), themerProvider.get());
      this.outOfDistributionDialogProvider = () -> new OutOfDistributionDialog(AppComponentFactory.this.contextInstanceProvider.get(), themerProvider.get());
    }

    @Override
    public void inject(CartContentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      PreorderListFragmentMembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      PreorderListFragmentMembersInjector.injectAdapter(instance, typedViewHolderAdapterCartContentItemProvider.get());
      PreorderListFragmentMembersInjector.injectItemAnimator(instance, simpleItemAnimatorProvider.get());
      PreorderListFragmentMembersInjector.injectPreorderMenu(instance, preorderMenuProvider.get());
      PreorderListFragmentMembersInjector.injectNavigation(instance, preorderNavigationFromPreorderNavigationFactoryProvider.get());
      PreorderListFragmentMembersInjector.injectCannotAddNarcoticDrugScreen(instance, preorderErrorDialogProvider.get());
      PreorderListFragmentMembersInjector.injectOutOfDistributionScreen(instance, outOfDistributionDialogProvider.get());
      PreorderListFragmentMembersInjector.injectCartValidator(instance, AppComponentFactory.this.cartValidatorProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsCartlistCartListFragmentInjector implements AndroidInjector<CartListFragment> {
    private final Provider<CartListFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<SimpleItemAnimator> simpleItemAnimatorProvider;
    private Provider<Themer> themerProvider;
    private Provider<TypedViewHolderAdapter<CartListItem>> typedViewHolderAdapterCartListItemProvider;
    private Provider<PreorderNavigation> preorderNavigationFromPreorderNavigationFactoryProvider;

    UiDrugsCartlistCartListFragmentInjector(CartListFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.simpleItemAnimatorProvider = () -> ItemAnimatorFactory.provideItemAnimator(AppComponentFactory.this.activityProvidersModule, appCompatActivityInstanceProvider.get(), AppComponentFactory.this.deviceTypeProvider.get());
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
      this.typedViewHolderAdapterCartListItemProvider = () -> SwipeAdapterFactory.provideSwipeAdapter(instanceProvider.get(), AppComponentFactory.this.dateFormatFromDateFormatFactory2Provider.get(), AppComponentFactory.this.viewBinderHelperProvider.get(), themerProvider.get());
      this.preorderNavigationFromPreorderNavigationFactoryProvider = () -> PreorderNavigationFactory.providePreorderNavigation(appCompatActivityInstanceProvider.get());
    }

    @Override
    public void inject(CartListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      PreorderFragmentMembersInjector.injectItemAnimator(instance, simpleItemAnimatorProvider.get());
      PreorderFragmentMembersInjector.injectCartListAdapter(instance, typedViewHolderAdapterCartListItemProvider.get());
      PreorderFragmentMembersInjector.injectNavigation(instance, preorderNavigationFromPreorderNavigationFactoryProvider.get());
      PreorderFragmentMembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsCreateNoteCreateFragmentInjector implements AndroidInjector<NoteCreateFragment> {
    private final Provider<NoteCreateFragment> instanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiDrugsCreateNoteCreateFragmentInjector(NoteCreateFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(NoteCreateFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      NoteCreateFragmentMembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsCreatePhotoCreateFragmentInjector implements AndroidInjector<PhotoCreateFragment> {
    private final Provider<PhotoCreateFragment> instanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiDrugsCreatePhotoCreateFragmentInjector(PhotoCreateFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(PhotoCreateFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      PhotoCreateFragmentMembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsInteractioncheckDoubleTherapyDialogFragmentInjector implements AndroidInjector<DoubleTherapyDialogFragment> {
    private final Provider<DoubleTherapyDialogFragment> instanceProvider;
    private final Provider<FullScreenDialogFragment> fullScreenDialogFragmentInstanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiDrugsInteractioncheckDoubleTherapyDialogFragmentInjector(DoubleTherapyDialogFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.fullScreenDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(DoubleTherapyDialogFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      InteractionCheckActivityInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsInteractioncheckInteractionCheckFragmentInjector implements AndroidInjector<InteractionCheckFragment> {
    private final Provider<InteractionCheckFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiDrugsInteractioncheckInteractionCheckFragmentInjector(InteractionCheckFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(InteractionCheckFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      InteractionListFragmentInjector.injectModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsInteractioncheckInteractionDetailsFragmentInjector implements AndroidInjector<InteractionDetailsFragment> {
    private final Provider<InteractionDetailsFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<SimpleItemAnimator> simpleItemAnimatorProvider;
    private Provider<Themer> themerProvider;

    UiDrugsInteractioncheckInteractionDetailsFragmentInjector(InteractionDetailsFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.simpleItemAnimatorProvider = () -> ItemAnimatorFactory.provideItemAnimator(AppComponentFactory.this.activityProvidersModule, appCompatActivityInstanceProvider.get(), AppComponentFactory.this.deviceTypeProvider.get());
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(InteractionDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      InteractionDetailsFragmentInjector.injectItemAnimator(instance, simpleItemAnimatorProvider.get());
      InteractionDetailsFragmentInjector.injectModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      InteractionDetailsFragmentInjector.injectSubtitleExtractor(instance, AppComponentFactory.this.drugDetailsFormatterProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsInteractioncheckInteractionHistoryFragmentInjector implements AndroidInjector<InteractionHistoryFragment> {
    private final Provider<InteractionHistoryFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<SimpleItemAnimator> simpleItemAnimatorProvider;
    private Provider<Themer> themerProvider;

    UiDrugsInteractioncheckInteractionHistoryFragmentInjector(InteractionHistoryFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.simpleItemAnimatorProvider = () -> ItemAnimatorFactory.provideItemAnimator(AppComponentFactory.this.activityProvidersModule, appCompatActivityInstanceProvider.get(), AppComponentFactory.this.deviceTypeProvider.get());
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(InteractionHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      InteractionHistoryFragmentInjector.injectItemAnimator(instance, simpleItemAnimatorProvider.get());
      InteractionHistoryFragmentInjector.injectModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsInteractioncheckSeverity1DialogFragmentInjector implements AndroidInjector<Severity1DialogFragment> {
    private final Provider<Severity1DialogFragment> instanceProvider;
    private final Provider<FullScreenDialogFragment> fullScreenDialogFragmentInstanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiDrugsInteractioncheckSeverity1DialogFragmentInjector(Severity1DialogFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.fullScreenDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(Severity1DialogFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      InteractionSummaryInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsInteractioncheckSeverity2DetailsDialogInjector implements AndroidInjector<Severity2DetailsDialog> {
    private final Provider<Severity2DetailsDialog> instanceProvider;
    private final Provider<FullScreenDialogFragment> fullScreenDialogFragmentInstanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiDrugsInteractioncheckSeverity2DetailsDialogInjector(Severity2DetailsDialog instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.fullScreenDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(Severity2DetailsDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      InteractionPresenterInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsItemlistDetailsDrugDetailsFragmentInjector implements AndroidInjector<DrugDetailsFragment> {
    private final Provider<DrugDetailsFragment> instanceProvider;
    private final Provider<ItemDetailsFragment> itemDetailsFragmentInstanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;
    private Provider<PreorderErrorDialog> preorderErrorDialogProvider;
    private Provider<KnowledgeScreensNavigation> knowledgeScreensNavigationProvider;
    private Provider<SettingsDrawerHandler> settingsDrawerHandlerProvider;
    private Provider<SpecialOffersLauncher> specialOffersLauncherProvider;
    private Provider<EmergencyNavigator> emergencyNavigatorProvider;
    private Provider<DrugScreenNavigator> drugScreenNavigatorProvider;
    private Provider<ServiceCatalogPresenter> serviceCatalogPresenterProvider;
    private Provider<NavigationDrawerController> navigationDrawerControllerProvider;

    UiDrugsItemlistDetailsDrugDetailsFragmentInjector(DrugDetailsFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.itemDetailsFragmentInstanceProvider = (Provider) instanceProvider;
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
      this.preorderErrorDialogProvider = () -> new PreorderErrorDialog(AppComponentFactory.this.contextInstanceProvider.get(), themerProvider.get());
      this.knowledgeScreensNavigationProvider = NavigationDrawerScreenFactory.create(appCompatActivityInstanceProvider);
      this.settingsDrawerHandlerProvider = SettingsScreenFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.screenTracker2Provider);
      this.specialOffersLauncherProvider = NavigationDrawerFactory.create(appCompatActivityInstanceProvider);
      this.emergencyNavigatorProvider = EmergencyScreenFactory.create(fragmentActivityInstanceProvider, AppComponentFactory.this.deviceTypeProvider, AppComponentFactory.this.screenTracker2Provider);
      this.drugScreenNavigatorProvider = DrugScreensFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.screenTracker2Provider, AppComponentFactory.this.deviceTypeProvider);
      this.serviceCatalogPresenterProvider = NavigationDrawerHelperFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.screenTracker2Provider);
      this.navigationDrawerControllerProvider = NavigationDrawerControllerFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.externalIntentsProvider, AppComponentFactory.this.deviceTypeProvider, AppComponentFactory.this.screenTracker2Provider, AppComponentFactory.this.userManagerProvider, themerProvider, knowledgeScreensNavigationProvider, settingsDrawerHandlerProvider, specialOffersLauncherProvider, emergencyNavigatorProvider, drugScreenNavigatorProvider, serviceCatalogPresenterProvider, AppComponentFactory.this.pharmacyMapLauncherProvider);
    }

    @Override
    public void inject(DrugDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      DrugDetailsFragmentInjector.injectCannotAddNarcoticDrugScreen(instance, preorderErrorDialogProvider.get());
      DrugDetailsFragmentInjector.injectExtendedIngredientsMapper(instance, AppComponentFactory.this.ingredientFormatterProvider.get());
      DrugDetailsFragmentInjector.injectModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      DrugDetailsFragmentInjector.injectNavigation(instance, navigationDrawerControllerProvider.get());
      DrugDetailsFragmentInjector.injectPackagingExtractor(instance, AppComponentFactory.this.packagingSummaryFormatterProvider.get());
      DrugDetailsFragmentInjector.injectReminderLegalInfoScreen(instance, AppComponentFactory.this.reminderLegalInfoScreenProvider.get());
      ItemDetailsDeviceTypeInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsItemlistDetailsNoteDetailsFragmentInjector implements AndroidInjector<NoteDetailsFragment> {
    private final Provider<NoteDetailsFragment> instanceProvider;
    private final Provider<ItemDetailsFragment> itemDetailsFragmentInstanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiDrugsItemlistDetailsNoteDetailsFragmentInjector(NoteDetailsFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.itemDetailsFragmentInstanceProvider = (Provider) instanceProvider;
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(NoteDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      NoteDetailsFragmentInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ItemDetailsDeviceTypeInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsItemlistDetailsPhotoDetailsFragmentInjector implements AndroidInjector<PhotoDetailsFragment> {
    private final Provider<PhotoDetailsFragment> instanceProvider;
    private final Provider<ItemDetailsFragment> itemDetailsFragmentInstanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiDrugsItemlistDetailsPhotoDetailsFragmentInjector(PhotoDetailsFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.itemDetailsFragmentInstanceProvider = (Provider) instanceProvider;
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(PhotoDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      PhotoDetailsFragmentInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ItemDetailsDeviceTypeInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsItemlistLeafletLeafletFragmentInjector implements AndroidInjector<LeafletFragment> {
    private final Provider<LeafletFragment> instanceProvider;
    private final Provider<DrugListHostFragment> drugListHostFragmentInstanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiDrugsItemlistLeafletLeafletFragmentInjector(LeafletFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.drugListHostFragmentInstanceProvider = (Provider) instanceProvider;
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(LeafletFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      LeafletRootFragment_MembersInjector.injectLeafletTermsAndConditionsScreen(instance, AppComponentFactory.this.leafletTermsAndConditionsScreenProvider.get());
      LeafletRootFragment_MembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      DrugListFragment_MembersInjector.injectRatingUseCase(instance, AppComponentFactory.this.ratingUseCaseProvider.get());
      DrugListFragment_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsItemlistLeafletRecentLeafletsFragmentInjector implements AndroidInjector<RecentLeafletsFragment> {
    private final Provider<RecentLeafletsFragment> instanceProvider;
    private final Provider<BaseDrugListFragment> baseDrugListFragmentInstanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<SimpleItemAnimator> simpleItemAnimatorProvider;
    private Provider<Themer> themerProvider;
    private Provider<OutOfDistributionDialog> outOfDistributionDialogProvider;

    UiDrugsItemlistLeafletRecentLeafletsFragmentInjector(RecentLeafletsFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDrugListFragmentInstanceProvider = (Provider) instanceProvider;
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.simpleItemAnimatorProvider = () -> ItemAnimatorFactory.provideItemAnimator(AppComponentFactory.this.activityProvidersModule, appCompatActivityInstanceProvider.get(), AppComponentFactory.this.deviceTypeProvider.get());
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
      this.outOfDistributionDialogProvider = () -> new OutOfDistributionDialog(AppComponentFactory.this.contextInstanceProvider.get(), themerProvider.get());
    }

    @Override
    public void inject(RecentLeafletsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      RecentLeafletsFragment_MembersInjector.injectLeafletTermsAndConditionsScreen(instance, AppComponentFactory.this.leafletTermsAndConditionsScreenProvider.get());
      RecentLeafletsFragment_MembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      BaseDrugListFragment_MembersInjector.injectHeadingExtractor(instance, AppComponentFactory.this.itemDescriptionProviderProvider.get());
      BaseDrugListFragment_MembersInjector.injectSubtitleExtractor(instance, AppComponentFactory.this.drugDetailsFormatterProvider.get());
      BaseDrugListFragment_MembersInjector.injectTitleExtractor(instance, AppComponentFactory.this.itemTitleProviderProvider.get());
      BaseDrugListFragment_MembersInjector.injectItemAnimator(instance, simpleItemAnimatorProvider.get());
      BaseDrugListFragment_MembersInjector.injectOutOfDistributionScreen(instance, outOfDistributionDialogProvider.get());
      BaseDrugListFragmentDeviceTypeInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsItemlistMydrugsDrugSelectFragmentInjector implements AndroidInjector<DrugSelectFragment> {
    private final Provider<DrugSelectFragment> instanceProvider;
    private final Provider<BaseDrugListFragment> baseDrugListFragmentInstanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<SimpleItemAnimator> simpleItemAnimatorProvider;
    private Provider<Themer> themerProvider;
    private Provider<OutOfDistributionDialog> outOfDistributionDialogProvider;

    UiDrugsItemlistMydrugsDrugSelectFragmentInjector(DrugSelectFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDrugListFragmentInstanceProvider = (Provider) instanceProvider;
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.simpleItemAnimatorProvider = () -> ItemAnimatorFactory.provideItemAnimator(AppComponentFactory.this.activityProvidersModule, appCompatActivityInstanceProvider.get(), AppComponentFactory.this.deviceTypeProvider.get());
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
      this.outOfDistributionDialogProvider = () -> new OutOfDistributionDialog(AppComponentFactory.this.contextInstanceProvider.get(), themerProvider.get());
    }

    @Override
    public void inject(DrugSelectFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      DrugSelectFragment_MembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      BaseDrugListFragment_MembersInjector.injectHeadingExtractor(instance, AppComponentFactory.this.itemDescriptionProviderProvider.get());
      BaseDrugListFragment_MembersInjector.injectSubtitleExtractor(instance, AppComponentFactory.this.drugDetailsFormatterProvider.get());
      BaseDrugListFragment_MembersInjector.injectTitleExtractor(instance, AppComponentFactory.this.itemTitleProviderProvider.get());
      BaseDrugListFragment_MembersInjector.injectItemAnimator(instance, simpleItemAnimatorProvider.get());
      BaseDrugListFragment_MembersInjector.injectOutOfDistributionScreen(instance, outOfDistributionDialogProvider.get());
      BaseDrugListFragmentDeviceTypeInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsItemlistMydrugsMyDrugsFragmentInjector implements AndroidInjector<MyDrugsFragment> {
    private final Provider<MyDrugsFragment> instanceProvider;
    private final Provider<BaseDrugListFragment> baseDrugListFragmentInstanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<SimpleItemAnimator> simpleItemAnimatorProvider;
    private Provider<Themer> themerProvider;
    private Provider<OutOfDistributionDialog> outOfDistributionDialogProvider;

    UiDrugsItemlistMydrugsMyDrugsFragmentInjector(MyDrugsFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDrugListFragmentInstanceProvider = (Provider) instanceProvider;
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.simpleItemAnimatorProvider = () -> ItemAnimatorFactory.provideItemAnimator(AppComponentFactory.this.activityProvidersModule, appCompatActivityInstanceProvider.get(), AppComponentFactory.this.deviceTypeProvider.get());
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
      this.outOfDistributionDialogProvider = () -> new OutOfDistributionDialog(AppComponentFactory.this.contextInstanceProvider.get(), themerProvider.get());
    }

    @Override
    public void inject(MyDrugsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      MyDrugsFragment_MembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      BaseDrugListFragment_MembersInjector.injectHeadingExtractor(instance, AppComponentFactory.this.itemDescriptionProviderProvider.get());
      BaseDrugListFragment_MembersInjector.injectSubtitleExtractor(instance, AppComponentFactory.this.drugDetailsFormatterProvider.get());
      BaseDrugListFragment_MembersInjector.injectTitleExtractor(instance, AppComponentFactory.this.itemTitleProviderProvider.get());
      BaseDrugListFragment_MembersInjector.injectItemAnimator(instance, simpleItemAnimatorProvider.get());
      BaseDrugListFragment_MembersInjector.injectOutOfDistributionScreen(instance, outOfDistributionDialogProvider.get());
      BaseDrugListFragmentDeviceTypeInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsItemlistMydrugsMyDrugsListFragmentInjector implements AndroidInjector<MyDrugsListFragment> {
    private final Provider<MyDrugsListFragment> instanceProvider;
    private final Provider<DrugListHostFragment> drugListHostFragmentInstanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiDrugsItemlistMydrugsMyDrugsListFragmentInjector(MyDrugsListFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.drugListHostFragmentInstanceProvider = (Provider) instanceProvider;
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(MyDrugsListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      MyDrugsSettingsFragment_MembersInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      MyDrugsSettingsFragment_MembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      MyDrugsSettingsFragment_MembersInjector.injectMyDrugsMenu(instance, AppComponentFactory.this.myDrugsMenuProvider.get());
      DrugListFragment_MembersInjector.injectRatingUseCase(instance, AppComponentFactory.this.ratingUseCaseProvider.get());
      DrugListFragment_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsMakereservationMakeReservationFragmentInjector implements AndroidInjector<MakeReservationFragment> {
    private final Provider<MakeReservationFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<PreorderFragment> preorderFragmentInstanceProvider;
    private Provider<PreorderNavigation> preorderNavigationFromPreorderNavigationFactoryProvider;
    private Provider<Themer> themerProvider;
    private Provider<ReservationThemeSetup> reservationThemeSetupProvider;
    private Provider<CalendarEventDialogLauncher> calendarEventDialogLauncherProvider;
    private Provider<ActionDialogLauncher> actionDialogLauncherProvider;

    UiDrugsMakereservationMakeReservationFragmentInjector(MakeReservationFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.preorderFragmentInstanceProvider = () -> ancestor(instance, PreorderFragment.class);
      this.preorderNavigationFromPreorderNavigationFactoryProvider = () -> PreorderNavigationFactory.providePreorderNavigation(appCompatActivityInstanceProvider.get());
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
      this.reservationThemeSetupProvider = () -> new ReservationThemeSetup(AppComponentFactory.this.contextInstanceProvider.get(), themerProvider.get());
      this.calendarEventDialogLauncherProvider = () -> PreorderHelperFactory.provideHelper(preorderFragmentInstanceProvider.get());
      this.actionDialogLauncherProvider = () -> new ActionDialogLauncher(appCompatActivityInstanceProvider.get(), AppComponentFactory.this.deviceTypeProvider.get());
    }

    @Override
    public void inject(MakeReservationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      MakeReservationFragment_MembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      MakeReservationFragment_MembersInjector.injectPreorderNavigation(instance, preorderNavigationFromPreorderNavigationFactoryProvider.get());
      MakeReservationFragment_MembersInjector.injectPharmacyClosedAtGivenTimeScreen(instance, reservationThemeSetupProvider.get());
      MakeReservationFragment_MembersInjector.injectMakeReservationErrorScreen(instance, AppComponentFactory.this.orderErrorHandlerProvider.get());
      MakeReservationFragment_MembersInjector.injectCreateCalendarEventScreen(instance, calendarEventDialogLauncherProvider.get());
      MakeReservationFragment_MembersInjector.injectAnimatedActionScreen(instance, actionDialogLauncherProvider.get());
      MakeReservationFragment_MembersInjector.injectDateFormat(instance, AppComponentFactory.this.dateFormatFromDateFormatFactory2Provider.get());
      MakeReservationFragment_MembersInjector.injectHourFormat(instance, AppComponentFactory.this.dateFormatFromDateFormatFactory2Provider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsRemindersReminderDetailsFragmentInjector implements AndroidInjector<ReminderDetailsFragment> {
    private final Provider<ReminderDetailsFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<ActionDialogLauncher> actionDialogLauncherProvider;
    private Provider<Themer> themerProvider;

    UiDrugsRemindersReminderDetailsFragmentInjector(ReminderDetailsFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.actionDialogLauncherProvider = () -> new ActionDialogLauncher(appCompatActivityInstanceProvider.get(), AppComponentFactory.this.deviceTypeProvider.get());
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(ReminderDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      ReminderDetailsFragment_MembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ReminderDetailsFragment_MembersInjector.injectTitleExtractor(instance, AppComponentFactory.this.itemTitleProviderProvider.get());
      ReminderDetailsFragment_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      ReminderDetailsFragment_MembersInjector.injectAnimatedActionScreen(instance, actionDialogLauncherProvider.get());
      ReminderDetailsFragment_MembersInjector.injectFancyPickerScreen(instance, AppComponentFactory.this.intervalPickerFactoryProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsRemindersRemindersFragmentInjector implements AndroidInjector<RemindersFragment> {
    private final Provider<RemindersFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiDrugsRemindersRemindersFragmentInjector(RemindersFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(RemindersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      RemindersFragment_MembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      RemindersFragment_MembersInjector.injectRemindersMenu(instance, AppComponentFactory.this.remindersMenuProvider.get());
      RemindersFragment_MembersInjector.injectReminderLegalInfoScreen(instance, AppComponentFactory.this.reminderLegalInfoScreenProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsRemindersRemindersListFragmentInjector implements AndroidInjector<RemindersListFragment> {
    private final Provider<RemindersListFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<SimpleItemAnimator> simpleItemAnimatorProvider;
    private Provider<Themer> themerProvider;

    UiDrugsRemindersRemindersListFragmentInjector(RemindersListFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.simpleItemAnimatorProvider = () -> ItemAnimatorFactory.provideItemAnimator(AppComponentFactory.this.activityProvidersModule, appCompatActivityInstanceProvider.get(), AppComponentFactory.this.deviceTypeProvider.get());
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(RemindersListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      RemindersListFragment_MembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      RemindersListFragment_MembersInjector.injectTitleExtractor(instance, AppComponentFactory.this.itemTitleProviderProvider.get());
      RemindersListFragment_MembersInjector.injectItemAnimator(instance, simpleItemAnimatorProvider.get());
      RemindersListFragment_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsRemindersViewmodelDayPlanDialogFragmentInjector implements AndroidInjector<DayPlanDialogFragment> {
    private final Provider<DayPlanDialogFragment> instanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiDrugsRemindersViewmodelDayPlanDialogFragmentInjector(DayPlanDialogFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(DayPlanDialogFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      ReminderEditorMembersInjector.injectTitleExtractor(instance, AppComponentFactory.this.itemTitleProviderProvider.get());
      ReminderEditorMembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsSearchDrugSearchFragmentInjector implements AndroidInjector<DrugSearchFragment> {
    private final Provider<DrugSearchFragment> instanceProvider;
    private final Provider<TabletAwareDialogFragment> tabletAwareDialogFragmentInstanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<BarcodeManagerImpl> barcodeManagerImplProvider;
    private Provider<BarcodeManager> barcodeManagerProvider;
    private Provider<ImageSaver> imageSaverProvider;
    private Provider<PhotoManagerImpl> photoManagerImplProvider;
    private Provider<PhotoManager> photoManagerProvider;
    private Provider<Themer> themerProvider;

    UiDrugsSearchDrugSearchFragmentInjector(DrugSearchFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.tabletAwareDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.barcodeManagerImplProvider = BarcodeScannerFactory.create(appCompatActivityInstanceProvider);
      this.barcodeManagerProvider = () -> BarcodeManagerFactory.provideBarcodeManager(AppComponentFactory.this.barcodeModule, barcodeManagerImplProvider.get());
      this.imageSaverProvider = ImageSaverFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.deviceTypeProvider);
      this.photoManagerImplProvider = norlator.mobile.wub.de.apothekeelixier.modules.photo.business.PhotoManagerFactory.create(appCompatActivityInstanceProvider, imageSaverProvider);
      this.photoManagerProvider = norlator.mobile.wub.de.apothekeelixier.dagger.activity.PhotoManagerFactory.create(AppComponentFactory.this.photoModule, photoManagerImplProvider);
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(DrugSearchFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      DrugSearchFragmentInjector.injectBarcodeManager(instance, barcodeManagerProvider.get());
      DrugSearchFragmentInjector.injectPhotoManager(instance, photoManagerProvider.get());
      DrugSearchFragmentInjector.injectSubtitleExtractor(instance, AppComponentFactory.this.drugSubtitleFormatterProvider.get());
      DrugSearchFragmentInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      DeviceTypeMembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsSearchVoiceInputDialogInjector implements AndroidInjector<VoiceInputDialog> {
    private final Provider<VoiceInputDialog> instanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiDrugsSearchVoiceInputDialogInjector(VoiceInputDialog instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(VoiceInputDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      VoiceInputDialogInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiEmergencyEmergencyPharmacyListFragmentInjector implements AndroidInjector<EmergencyPharmacyListFragment> {
    private final Provider<EmergencyPharmacyListFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiEmergencyEmergencyPharmacyListFragmentInjector(EmergencyPharmacyListFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(EmergencyPharmacyListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      EmergencyListMembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiHomescreenForegroundServiceInjector implements AndroidInjector<ForegroundService> {
    private final Provider<ForegroundService> instanceProvider;
    private final Provider<Service> serviceInstanceProvider;

    UiHomescreenForegroundServiceInjector(ForegroundService instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.serviceInstanceProvider = (Provider) instanceProvider;
    }

    @Override
    public void inject(ForegroundService instance) {
      ForegroundServiceMembersInjector.injectNotificationManager(instance, AppComponentFactory.this.notificationManagerProvider.get());
      ForegroundServiceMembersInjector.injectBundler(instance, AppComponentFactory.this.reminderIntentsProvider.get());
      ForegroundServiceMembersInjector.injectAdjustActionHandlerDelegate(instance, AppComponentFactory.this.remindersReminderNotifierProvider.get());
    }
  }

  private final class UiHomescreenHomeScreenFragmentInjector implements AndroidInjector<HomeScreenFragment> {
    private final Provider<HomeScreenFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;
    private Provider<KnowledgeScreensNavigation> knowledgeScreensNavigationProvider;
    private Provider<SettingsDrawerHandler> settingsDrawerHandlerProvider;
    private Provider<SpecialOffersLauncher> specialOffersLauncherProvider;
    private Provider<EmergencyNavigator> emergencyNavigatorProvider;
    private Provider<DrugScreenNavigator> drugScreenNavigatorProvider;
    private Provider<ServiceCatalogPresenter> serviceCatalogPresenterProvider;
    private Provider<NavigationDrawerController> navigationDrawerControllerProvider;
    private Provider<HomeScreenBuilder> homeScreenBuilderProvider;
    private Provider<HomeScreenMasterWidgetRenderer> homeScreenMasterWidgetRendererProvider;
    private Provider<WidgetViewBuilders> widgetViewBuildersProvider;
    private Provider<norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenManagerImpl> homeScreenManagerImplProvider;
    private Provider<NewsAndOffersWidgetRules> newsAndOffersWidgetRulesProvider;
    private Provider<TextWidgetRules> textWidgetRulesProvider;
    private Provider<ButtonWidgetRules> buttonWidgetRulesProvider;
    private Provider<CompositeWidgetRules> compositeWidgetRulesProvider;
    private Provider<WidgetRulesSelector> widgetRulesSelectorProvider;
    private Provider<norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business.HomeScreenManagerImpl> businessHomeScreenManagerImplProvider;
    private Provider<UpgradeDialogShower> upgradeDialogShowerProvider;

    UiHomescreenHomeScreenFragmentInjector(HomeScreenFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
      this.knowledgeScreensNavigationProvider = NavigationDrawerScreenFactory.create(appCompatActivityInstanceProvider);
      this.settingsDrawerHandlerProvider = SettingsScreenFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.screenTracker2Provider);
      this.specialOffersLauncherProvider = NavigationDrawerFactory.create(appCompatActivityInstanceProvider);
      this.emergencyNavigatorProvider = EmergencyScreenFactory.create(fragmentActivityInstanceProvider, AppComponentFactory.this.deviceTypeProvider, AppComponentFactory.this.screenTracker2Provider);
      this.drugScreenNavigatorProvider = DrugScreensFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.screenTracker2Provider, AppComponentFactory.this.deviceTypeProvider);
      this.serviceCatalogPresenterProvider = NavigationDrawerHelperFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.screenTracker2Provider);
      this.navigationDrawerControllerProvider = NavigationDrawerControllerFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.externalIntentsProvider, AppComponentFactory.this.deviceTypeProvider, AppComponentFactory.this.screenTracker2Provider, AppComponentFactory.this.userManagerProvider, themerProvider, knowledgeScreensNavigationProvider, settingsDrawerHandlerProvider, specialOffersLauncherProvider, emergencyNavigatorProvider, drugScreenNavigatorProvider, serviceCatalogPresenterProvider, AppComponentFactory.this.pharmacyMapLauncherProvider);
      this.homeScreenBuilderProvider = HomeScreenMenuFactory.create(navigationDrawerControllerProvider, AppComponentFactory.this.deviceInfoProvider, AppComponentFactory.this.widgetImageResolverProvider, AppComponentFactory.this.norlatorIssueSyncFlowableProvider, AppComponentFactory.this.coverUrlUseCaseProvider, AppComponentFactory.this.issuePreviewLoaderProvider);
      this.homeScreenMasterWidgetRendererProvider = HomeScreenMenuPresenterFactory.create(navigationDrawerControllerProvider, AppComponentFactory.this.loadNewsTeasersProvider, AppComponentFactory.this.loadHomeOffersProvider);
      this.widgetViewBuildersProvider = NorlatorViewBuilderFactory.create(AppComponentFactory.this.contextInstanceProvider, AppComponentFactory.this.animationViewBuilderProvider, AppComponentFactory.this.audioViewBuilderProvider, AppComponentFactory.this.galleryViewBuilderProvider, AppComponentFactory.this.htmlPageViewBuilderProvider, AppComponentFactory.this.imageViewBuilderProvider, AppComponentFactory.this.linkViewBuilderProvider, AppComponentFactory.this.popoverViewBuilderProvider, AppComponentFactory.this.galleryViewBuilder2Provider, AppComponentFactory.this.videoViewBuilderProvider, homeScreenBuilderProvider, homeScreenMasterWidgetRendererProvider);
      this.homeScreenManagerImplProvider = HomePresenterFactory.create(appCompatActivityInstanceProvider, widgetViewBuildersProvider, AppComponentFactory.this.deviceInfoProvider, AppComponentFactory.this.homeScreenManager2Provider, AppComponentFactory.this.widgetImageResolverProvider);
      this.newsAndOffersWidgetRulesProvider = HomescreenControllerFactory.create(navigationDrawerControllerProvider, AppComponentFactory.this.loadNewsTeasersProvider, AppComponentFactory.this.loadHomeOffersProvider);
      this.textWidgetRulesProvider = HomescreenDataSourceFactory.create(navigationDrawerControllerProvider);
      this.buttonWidgetRulesProvider = HomescreenBusinessFactory.create(navigationDrawerControllerProvider, AppComponentFactory.this.deviceTypeProvider, AppComponentFactory.this.coverUrlUseCaseProvider, AppComponentFactory.this.firstIssueDescriptorUseCaseProvider, AppComponentFactory.this.widgetImageResolverProvider, AppComponentFactory.this.issuePreviewLoaderProvider);
      this.compositeWidgetRulesProvider = HomescreenPresenterFactory.create(textWidgetRulesProvider, buttonWidgetRulesProvider);
      this.widgetRulesSelectorProvider = ScreenWidgetRulesFactory.create(newsAndOffersWidgetRulesProvider, compositeWidgetRulesProvider, AppComponentFactory.this.animationWidgetRulesProvider, AppComponentFactory.this.audioWidgetRulesProvider, AppComponentFactory.this.galleryScreenWidgetRuleProvider, AppComponentFactory.this.htmlPageScreenWidgetRuleProvider, AppComponentFactory.this.imageScreenWidgetRuleProvider, AppComponentFactory.this.linkScreenWidgetRuleProvider, AppComponentFactory.this.popoverWidgetRulesProvider, AppComponentFactory.this.galleryWidgetRulesProvider, AppComponentFactory.this.videoWidgetRulesProvider);
      this.businessHomeScreenManagerImplProvider = () -> new norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business.HomeScreenManagerImpl(appCompatActivityInstanceProvider.get(), navigationDrawerControllerProvider.get(), AppComponentFactory.this.screenWidgetViewBuilderRegistryProvider.get(), widgetRulesSelectorProvider.get(), AppComponentFactory.this.deviceTypeProvider.get(), AppComponentFactory.this.homeScreenManager2Provider.get(), AppComponentFactory.this.homeScreenStreamUseCaseProvider.get());
      this.upgradeDialogShowerProvider = () -> new UpgradeDialogShower(appCompatActivityInstanceProvider.get());
    }

    @Override
    public void inject(HomeScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      HomeScreenMembersInjector.injectHomeScreenManager(instance, homeScreenManagerImplProvider.get());
      HomeScreenMembersInjector.injectNewHomeScreenManager(instance, businessHomeScreenManagerImplProvider.get());
      HomeScreenMembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      HomeScreenMembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      HomeScreenMembersInjector.injectAppUpgradeRequiredScreen(instance, upgradeDialogShowerProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiInjectMagazinesFragmentInjector implements AndroidInjector<MagazinesFragment> {
    private final Provider<MagazinesFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;
    private Provider<KnowledgeScreensNavigation> knowledgeScreensNavigationProvider;
    private Provider<SettingsDrawerHandler> settingsDrawerHandlerProvider;
    private Provider<SpecialOffersLauncher> specialOffersLauncherProvider;
    private Provider<EmergencyNavigator> emergencyNavigatorProvider;
    private Provider<DrugScreenNavigator> drugScreenNavigatorProvider;
    private Provider<ServiceCatalogPresenter> serviceCatalogPresenterProvider;
    private Provider<NavigationDrawerController> navigationDrawerControllerProvider;

    UiInjectMagazinesFragmentInjector(MagazinesFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
      this.knowledgeScreensNavigationProvider = NavigationDrawerScreenFactory.create(appCompatActivityInstanceProvider);
      this.settingsDrawerHandlerProvider = SettingsScreenFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.screenTracker2Provider);
      this.specialOffersLauncherProvider = NavigationDrawerFactory.create(appCompatActivityInstanceProvider);
      this.emergencyNavigatorProvider = EmergencyScreenFactory.create(fragmentActivityInstanceProvider, AppComponentFactory.this.deviceTypeProvider, AppComponentFactory.this.screenTracker2Provider);
      this.drugScreenNavigatorProvider = DrugScreensFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.screenTracker2Provider, AppComponentFactory.this.deviceTypeProvider);
      this.serviceCatalogPresenterProvider = NavigationDrawerHelperFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.screenTracker2Provider);
      this.navigationDrawerControllerProvider = NavigationDrawerControllerFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.externalIntentsProvider, AppComponentFactory.this.deviceTypeProvider, AppComponentFactory.this.screenTracker2Provider, AppComponentFactory.this.userManagerProvider, themerProvider, knowledgeScreensNavigationProvider, settingsDrawerHandlerProvider, specialOffersLauncherProvider, emergencyNavigatorProvider, drugScreenNavigatorProvider, serviceCatalogPresenterProvider, AppComponentFactory.this.pharmacyMapLauncherProvider);
    }

    @Override
    public void inject(MagazinesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      ScreenActivityMembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      ScreenActivityMembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ScreenActivityMembersInjector.injectNavigationHelper(instance, navigationDrawerControllerProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiIssuedrawerIssueDrawerFragmentInjector implements AndroidInjector<IssueDrawerFragment> {
    private final Provider<IssueDrawerFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiIssuedrawerIssueDrawerFragmentInjector(IssueDrawerFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(IssueDrawerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      IssueDrawerInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      IssueDrawerInjector.injectNorlatorImageLoader(instance, AppComponentFactory.this.issuePreviewLoaderProvider.get());
      IssueDrawerInjector.injectEventManager(instance, AppComponentFactory.this.eventBusProvider.get());
      IssueDrawerInjector.injectIssueDescriptors(instance, AppComponentFactory.this.norlatorIssueSyncFlowableProvider.get());
      IssueDrawerInjector.injectSaveIssueDescriptor(instance, AppComponentFactory.this.saveIssueDescriptorUseCaseProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiKioskDebugKioskFragmentInjector implements AndroidInjector<DebugKioskFragment> {
    private final Provider<DebugKioskFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<NorlatorSAFAccess> norlatorSAFAccessProvider;
    private Provider<Themer> themerProvider;

    UiKioskDebugKioskFragmentInjector(DebugKioskFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.norlatorSAFAccessProvider = () -> new NorlatorSAFAccess(fragmentInstanceProvider.get());
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(DebugKioskFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      KioskInjector.injectCopyIssue(instance, AppComponentFactory.this.uriToFileCopierProvider.get());
      KioskInjector.injectDeleteIssueCache(instance, AppComponentFactory.this.removeUnknownIssueDescriptorsProvider.get());
      KioskInjector.injectNorlatorImageLoader(instance, AppComponentFactory.this.issuePreviewLoaderProvider.get());
      KioskInjector.injectNorlatorSafAccess(instance, norlatorSAFAccessProvider.get());
      KioskInjector.injectIssueDescriptors(instance, AppComponentFactory.this.norlatorIssueSyncFlowableProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiKioskKioskActivityInjector implements AndroidInjector<KioskActivity> {
    private final Provider<KioskActivity> instanceProvider;
    private final Provider<BaseActivity> baseActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<ComponentActivity> componentActivityInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private Provider<SecurityPromptController> securityPromptControllerProvider;
    private Provider<Themer> themerProvider;

    UiKioskKioskActivityInjector(KioskActivity instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseActivityInstanceProvider = (Provider) instanceProvider;
      this.appCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.fragmentActivityInstanceProvider = (Provider) instanceProvider;
      this.componentActivityInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = (Provider) instanceProvider;
      this.securityPromptControllerProvider = SecurityPresenter_Factory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.securityManagerProvider, AppComponentFactory.this.appStateObserverProvider);
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(KioskActivity instance) {
      KioskActivityInjector.injectViewModel(instance, AppComponentFactory.this.lastOpenedIssueViewModelProvider.get());
      BaseActivity_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSecurityInvoker(instance, securityPromptControllerProvider.get());
      BaseActivity_MembersInjector.injectThemer(instance, themerProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiKnowledgeKnowledgeFragmentInjector implements AndroidInjector<KnowledgeFragment> {
    private final Provider<KnowledgeFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<SimpleItemAnimator> simpleItemAnimatorProvider;
    private Provider<Themer> themerProvider;

    UiKnowledgeKnowledgeFragmentInjector(KnowledgeFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.simpleItemAnimatorProvider = () -> ItemAnimatorFactory.provideItemAnimator(AppComponentFactory.this.activityProvidersModule, appCompatActivityInstanceProvider.get(), AppComponentFactory.this.deviceTypeProvider.get());
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(KnowledgeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      KnowledgeFragmentInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      KnowledgeFragmentInjector.injectRecyclerViewItemAnimation(instance, simpleItemAnimatorProvider.get());
      KnowledgeFragmentInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiKnowledgeKnowledgeParentFragmentInjector implements AndroidInjector<KnowledgeParentFragment> {
    private final Provider<KnowledgeParentFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<MainActivity> mainActivityInstanceProvider;
    private Provider<KnowledgeSearchToolbarController> knowledgeSearchToolbarControllerProvider;
    private Provider<Themer> themerProvider;

    UiKnowledgeKnowledgeParentFragmentInjector(KnowledgeParentFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.mainActivityInstanceProvider = () -> (MainActivity) instance.requireActivity();
      this.knowledgeSearchToolbarControllerProvider = () -> new KnowledgeSearchToolbarController(mainActivityInstanceProvider.get());
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(KnowledgeParentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      KnowledgeSearchInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      KnowledgeSearchInjector.injectKnowledgeSearchMenu(instance, knowledgeSearchToolbarControllerProvider.get());
      KnowledgeSearchInjector.injectViewmodelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiMainMainActivityInjector implements AndroidInjector<MainActivity> {
    private final Provider<MainActivity> instanceProvider;
    private final Provider<ToolbarBaseActivity> toolbarBaseActivityInstanceProvider;
    private final Provider<BaseActivity> baseActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<ComponentActivity> componentActivityInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private Provider<Themer> themerProvider;
    private Provider<KnowledgeScreensNavigation> knowledgeScreensNavigationProvider;
    private Provider<SettingsDrawerHandler> settingsDrawerHandlerProvider;
    private Provider<SpecialOffersLauncher> specialOffersLauncherProvider;
    private Provider<EmergencyNavigator> emergencyNavigatorProvider;
    private Provider<DrugScreenNavigator> drugScreenNavigatorProvider;
    private Provider<ServiceCatalogPresenter> serviceCatalogPresenterProvider;
    private Provider<NavigationDrawerController> navigationDrawerControllerProvider;
    private Provider<IntentNavigationRestorer> intentNavigationRestorerProvider;
    private Provider<FragmentStackRestorer> fragmentStackRestorerProvider;
    private Provider<NavigationRestorer> navigationRestorerProvider;
    private Provider<NavigationDrawerViewModel> navigationDrawerViewModelProvider;
    private Provider<NavigationDrawer> navigationDrawerProvider;
    private Provider<ToolbarTitleHandler> toolbarTitleHandlerProvider;
    private Provider<SecurityPromptController> securityPromptControllerProvider;

    UiMainMainActivityInjector(MainActivity instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.toolbarBaseActivityInstanceProvider = (Provider) instanceProvider;
      this.baseActivityInstanceProvider = (Provider) instanceProvider;
      this.appCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.fragmentActivityInstanceProvider = (Provider) instanceProvider;
      this.componentActivityInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = (Provider) instanceProvider;
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
      this.knowledgeScreensNavigationProvider = NavigationDrawerScreenFactory.create(appCompatActivityInstanceProvider);
      this.settingsDrawerHandlerProvider = SettingsScreenFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.screenTracker2Provider);
      this.specialOffersLauncherProvider = NavigationDrawerFactory.create(appCompatActivityInstanceProvider);
      this.emergencyNavigatorProvider = EmergencyScreenFactory.create(fragmentActivityInstanceProvider, AppComponentFactory.this.deviceTypeProvider, AppComponentFactory.this.screenTracker2Provider);
      this.drugScreenNavigatorProvider = DrugScreensFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.screenTracker2Provider, AppComponentFactory.this.deviceTypeProvider);
      this.serviceCatalogPresenterProvider = NavigationDrawerHelperFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.screenTracker2Provider);
      this.navigationDrawerControllerProvider = NavigationDrawerControllerFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.externalIntentsProvider, AppComponentFactory.this.deviceTypeProvider, AppComponentFactory.this.screenTracker2Provider, AppComponentFactory.this.userManagerProvider, themerProvider, knowledgeScreensNavigationProvider, settingsDrawerHandlerProvider, specialOffersLauncherProvider, emergencyNavigatorProvider, drugScreenNavigatorProvider, serviceCatalogPresenterProvider, AppComponentFactory.this.pharmacyMapLauncherProvider);
      this.intentNavigationRestorerProvider = () -> new IntentNavigationRestorer(navigationDrawerControllerProvider.get(), appCompatActivityInstanceProvider.get());
      this.fragmentStackRestorerProvider = () -> new FragmentStackRestorer(appCompatActivityInstanceProvider.get());
      this.navigationRestorerProvider = () -> new NavigationRestorer(intentNavigationRestorerProvider.get(), fragmentStackRestorerProvider.get());
      this.navigationDrawerViewModelProvider = NavigationDrawerViewModelFactory.create(AppComponentFactory.this.deviceTypeProvider, navigationDrawerControllerProvider, AppComponentFactory.this.pharmacyManagerProvider, themerProvider, AppComponentFactory.this.deviceDrawerInflaterProvider);
      this.navigationDrawerProvider = NavigationDrawer_Factory.create(appCompatActivityInstanceProvider, navigationDrawerViewModelProvider);
      this.toolbarTitleHandlerProvider = ToolbarTitleHandler_Factory.create(appCompatActivityInstanceProvider);
      this.securityPromptControllerProvider = SecurityPresenter_Factory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.securityManagerProvider, AppComponentFactory.this.appStateObserverProvider);
    }

    @Override
    public void inject(MainActivity instance) {
      MainActivityMembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      MainActivityMembersInjector.injectNavigationHelper(instance, navigationDrawerControllerProvider.get());
      MainActivityMembersInjector.injectNavigationRestorer(instance, navigationRestorerProvider.get());
      ToolbarBaseActivity_MembersInjector.injectNavigationDrawer(instance, navigationDrawerProvider.get());
      ToolbarBaseActivity_MembersInjector.injectPharmacyManager(instance, AppComponentFactory.this.pharmacyManagerProvider.get());
      ToolbarBaseActivity_MembersInjector.injectToolbarTitleHandler(instance, toolbarTitleHandlerProvider.get());
      BaseActivity_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSecurityInvoker(instance, securityPromptControllerProvider.get());
      BaseActivity_MembersInjector.injectThemer(instance, themerProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiMedplanMedPlanFragmentInjector implements AndroidInjector<MedPlanFragment> {
    private final Provider<MedPlanFragment> instanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiMedplanMedPlanFragmentInjector(MedPlanFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(MedPlanFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      DrugsScreenMembersInjector.injectMyDrugsScreen(instance, AppComponentFactory.this.plannerLauncherProvider.get());
      DrugsScreenMembersInjector.injectSubtitleExtractor(instance, AppComponentFactory.this.drugDetailsFormatterProvider.get());
      DrugsScreenMembersInjector.injectTitleExtractor(instance, AppComponentFactory.this.itemTitleProviderProvider.get());
      DrugsScreenMembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiNewsNewsFragmentInjector implements AndroidInjector<NewsFragment> {
    private final Provider<NewsFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<SimpleItemAnimator> simpleItemAnimatorProvider;
    private Provider<Themer> themerProvider;

    UiNewsNewsFragmentInjector(NewsFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.simpleItemAnimatorProvider = () -> ItemAnimatorFactory.provideItemAnimator(AppComponentFactory.this.activityProvidersModule, appCompatActivityInstanceProvider.get(), AppComponentFactory.this.deviceTypeProvider.get());
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(NewsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      NewsFragmentMembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      NewsFragmentMembersInjector.injectRecyclerViewItemAnimation(instance, simpleItemAnimatorProvider.get());
      NewsFragmentMembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiOffersOffersFragmentsInjector implements AndroidInjector<OffersFragments> {
    private final Provider<OffersFragments> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<ActionDialogLauncher> actionDialogLauncherProvider;
    private Provider<TermsDialogLauncher> termsDialogLauncherProvider;
    private Provider<Themer> themerProvider;
    private Provider<KnowledgeScreensNavigation> knowledgeScreensNavigationProvider;
    private Provider<SettingsDrawerHandler> settingsDrawerHandlerProvider;
    private Provider<SpecialOffersLauncher> specialOffersLauncherProvider;
    private Provider<EmergencyNavigator> emergencyNavigatorProvider;
    private Provider<DrugScreenNavigator> drugScreenNavigatorProvider;
    private Provider<ServiceCatalogPresenter> serviceCatalogPresenterProvider;
    private Provider<NavigationDrawerController> navigationDrawerControllerProvider;
    private Provider<NavigationDrawerViewModel> navigationDrawerViewModelProvider;
    private Provider<NavigationDrawer> navigationDrawerProvider;

    UiOffersOffersFragmentsInjector(OffersFragments instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.actionDialogLauncherProvider = () -> new ActionDialogLauncher(appCompatActivityInstanceProvider.get(), AppComponentFactory.this.deviceTypeProvider.get());
      this.termsDialogLauncherProvider = () -> new TermsDialogLauncher(appCompatActivityInstanceProvider.get(), AppComponentFactory.this.dynamicTextsRepositoryProvider.get());
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
      this.knowledgeScreensNavigationProvider = NavigationDrawerScreenFactory.create(appCompatActivityInstanceProvider);
      this.settingsDrawerHandlerProvider = SettingsScreenFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.screenTracker2Provider);
      this.specialOffersLauncherProvider = NavigationDrawerFactory.create(appCompatActivityInstanceProvider);
      this.emergencyNavigatorProvider = EmergencyScreenFactory.create(fragmentActivityInstanceProvider, AppComponentFactory.this.deviceTypeProvider, AppComponentFactory.this.screenTracker2Provider);
      this.drugScreenNavigatorProvider = DrugScreensFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.screenTracker2Provider, AppComponentFactory.this.deviceTypeProvider);
      this.serviceCatalogPresenterProvider = NavigationDrawerHelperFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.screenTracker2Provider);
      this.navigationDrawerControllerProvider = NavigationDrawerControllerFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.externalIntentsProvider, AppComponentFactory.this.deviceTypeProvider, AppComponentFactory.this.screenTracker2Provider, AppComponentFactory.this.userManagerProvider, themerProvider, knowledgeScreensNavigationProvider, settingsDrawerHandlerProvider, specialOffersLauncherProvider, emergencyNavigatorProvider, drugScreenNavigatorProvider, serviceCatalogPresenterProvider, AppComponentFactory.this.pharmacyMapLauncherProvider);
      this.navigationDrawerViewModelProvider = NavigationDrawerViewModelFactory.create(AppComponentFactory.this.deviceTypeProvider, navigationDrawerControllerProvider, AppComponentFactory.this.pharmacyManagerProvider, themerProvider, AppComponentFactory.this.deviceDrawerInflaterProvider);
      this.navigationDrawerProvider = NavigationDrawer_Factory.create(appCompatActivityInstanceProvider, navigationDrawerViewModelProvider);
    }

    @Override
    public void inject(OffersFragments instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      SpecialOffersTermsInjector.setDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      SpecialOffersTermsInjector.setAnimatedActionScreen(instance, actionDialogLauncherProvider.get());
      SpecialOffersTermsInjector.setViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      SpecialOffersTermsInjector.setSpecialOffersTermsScreen(instance, termsDialogLauncherProvider.get());
      SpecialOffersTermsInjector.setNavigationDrawer(instance, navigationDrawerProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiOffersSpecialOfferCartOverviewDialogFragmentInjector implements AndroidInjector<SpecialOfferCartOverviewDialogFragment> {
    private final Provider<SpecialOfferCartOverviewDialogFragment> instanceProvider;
    private final Provider<TabletAwareDialogFragment> tabletAwareDialogFragmentInstanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiOffersSpecialOfferCartOverviewDialogFragmentInjector(SpecialOfferCartOverviewDialogFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.tabletAwareDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(SpecialOfferCartOverviewDialogFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      SpecialOfferInjector.setSpecialOfferCartUseCase(instance, AppComponentFactory.this.cartLoaderProvider.get());
      SpecialOfferInjector.setTitleExtractor(instance, AppComponentFactory.this.itemTitleProviderProvider.get());
      DeviceTypeMembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiPharmacysearchPharmacySearchActivityInjector implements AndroidInjector<PharmacySearchActivity> {
    private final Provider<PharmacySearchActivity> instanceProvider;
    private final Provider<DaggerAppCompatActivity> daggerAppCompatActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<ComponentActivity> componentActivityInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiPharmacysearchPharmacySearchActivityInjector(PharmacySearchActivity instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.daggerAppCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.appCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.fragmentActivityInstanceProvider = (Provider) instanceProvider;
      this.componentActivityInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = (Provider) instanceProvider;
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(PharmacySearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      PharmacySearchActivityMembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      PharmacySearchActivityMembersInjector.injectOnboardingManager(instance, AppComponentFactory.this.onboardingManagerProvider.get());
      PharmacySearchActivityMembersInjector.injectPharmacySearchHelpScreen(instance, AppComponentFactory.this.pharmacySearchHelpLauncherProvider.get());
      PharmacySearchActivityMembersInjector.injectThemer(instance, themerProvider.get());
    }
  }

  private final class UiPharmacyservicesPharmacyServicesFragmentInjector implements AndroidInjector<PharmacyServicesFragment> {
    private final Provider<PharmacyServicesFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiPharmacyservicesPharmacyServicesFragmentInjector(PharmacyServicesFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(PharmacyServicesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      ViewModelFactoryInjector.setViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiPharmacyservicesPharmacyServicesListFragmentInjector implements AndroidInjector<PharmacyServicesListFragment> {
    private final Provider<PharmacyServicesListFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiPharmacyservicesPharmacyServicesListFragmentInjector(PharmacyServicesListFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(PharmacyServicesListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      DeviceTypeInjector.setDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      DeviceTypeInjector.setFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiPopoverPopoverFragmentInjector implements AndroidInjector<PopoverFragment> {
    private final Provider<PopoverFragment> instanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiPopoverPopoverFragmentInjector(PopoverFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(PopoverFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      ImageResizeInjector.setImageResizeManager(instance, AppComponentFactory.this.imageBoundsReaderProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiRatingRatingDialogFragmentInjector implements AndroidInjector<RatingDialogFragment> {
    private final Provider<RatingDialogFragment> instanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;

    UiRatingRatingDialogFragmentInjector(RatingDialogFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
    }

    @Override
    public void inject(RatingDialogFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      ActivityMembersInjector.injectIntentActions(instance, AppComponentFactory.this.externalIntentsProvider.get());
      ActivityMembersInjector.injectRatingManager(instance, AppComponentFactory.this.versionCheckerProvider.get());
    }
  }

  private final class UiScheduleDeveloperFragmentInjector implements AndroidInjector<DeveloperFragment> {
    private final Provider<DeveloperFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiScheduleDeveloperFragmentInjector(DeveloperFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(DeveloperFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      ScheduleViewModelInjector.injectFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiSettingsContactButtonsFragmentInjector implements AndroidInjector<ContactButtonsFragment> {
    private final Provider<ContactButtonsFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiSettingsContactButtonsFragmentInjector(ContactButtonsFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(ContactButtonsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      ContactMembersInjector.injectEventManager(instance, AppComponentFactory.this.eventBusProvider.get());
      ContactMembersInjector.injectPharmacyManager(instance, AppComponentFactory.this.pharmacyManagerProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiSettingsDataExportFragmentInjector implements AndroidInjector<DataExportFragment> {
    private final Provider<DataExportFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;
    private Provider<ImportPasswordDialog> importPasswordDialogProvider;

    UiSettingsDataExportFragmentInjector(DataExportFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
      this.importPasswordDialogProvider = ImportPasswordDialog_Factory.create(appCompatActivityInstanceProvider, themerProvider);
    }

    @Override
    public void inject(DataExportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      ImportDataMembersInjector.injectImportDataPasswordScreen(instance, importPasswordDialogProvider.get());
      ImportDataMembersInjector.injectBackupSAFAccess(instance, AppComponentFactory.this.backupSAFAccessProvider.get());
      ImportDataMembersInjector.injectFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiSettingsSecurityFragmentInjector implements AndroidInjector<SecurityFragment> {
    private final Provider<SecurityFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<ActionDialogLauncher> actionDialogLauncherProvider;
    private Provider<Themer> themerProvider;

    UiSettingsSecurityFragmentInjector(SecurityFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.actionDialogLauncherProvider = () -> new ActionDialogLauncher(appCompatActivityInstanceProvider.get(), AppComponentFactory.this.deviceTypeProvider.get());
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(SecurityFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      SecurityMembersInjector.injectAnimatedActionScreen(instance, actionDialogLauncherProvider.get());
      SecurityMembersInjector.injectStrategyProvider(instance, AppComponentFactory.this.securityStrategySelectorProvider.get());
      SecurityMembersInjector.injectSecurityManager(instance, AppComponentFactory.this.securityManagerProvider.get());
      SecurityMembersInjector.injectSetNoReservationDialogShownUseCase(instance, AppComponentFactory.this.resetNoReservationDialogUseCaseProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiSettingsSettingsFragmentInjector implements AndroidInjector<SettingsFragment> {
    private final Provider<SettingsFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiSettingsSettingsFragmentInjector(SettingsFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      PharmacySearchMembersInjector.injectEventManager(instance, AppComponentFactory.this.eventBusProvider.get());
      PharmacySearchMembersInjector.injectPharmacySearchHelpScreen(instance, AppComponentFactory.this.pharmacySearchHelpLauncherProvider.get());
      PharmacySearchMembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiSettingsSettingsListFragmentInjector implements AndroidInjector<SettingsListFragment> {
    private final Provider<SettingsListFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiSettingsSettingsListFragmentInjector(SettingsListFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(SettingsListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      PharmacyMembersInjector.injectEventManager(instance, AppComponentFactory.this.eventBusProvider.get());
      PharmacyMembersInjector.injectPharmacyManager(instance, AppComponentFactory.this.pharmacyManagerProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiSettingsContentSimpleContentFragmentInjector implements AndroidInjector<SimpleContentFragment> {
    private final Provider<SimpleContentFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiSettingsContentSimpleContentFragmentInjector(SimpleContentFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(SimpleContentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      norlator.mobile.wub.de.apothekeelixier.ui.settings.content.ContentMembersInjector.injectPharmacyManager(instance, AppComponentFactory.this.pharmacyManagerProvider.get());
      norlator.mobile.wub.de.apothekeelixier.ui.settings.content.ContentMembersInjector.injectSimpleContentManager(instance, AppComponentFactory.this.legalContentRepositoryProvider.get());
      norlator.mobile.wub.de.apothekeelixier.ui.settings.content.ContentMembersInjector.injectViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiSettingsProfileUserDataFragmentInjector implements AndroidInjector<UserDataFragment> {
    private final Provider<UserDataFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<ActionDialogLauncher> actionDialogLauncherProvider;
    private Provider<Themer> themerProvider;

    UiSettingsProfileUserDataFragmentInjector(UserDataFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.actionDialogLauncherProvider = () -> new ActionDialogLauncher(appCompatActivityInstanceProvider.get(), AppComponentFactory.this.deviceTypeProvider.get());
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(UserDataFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      ReservationScreenInjector.setAnimatedActionScreen(instance, actionDialogLauncherProvider.get());
      ReservationScreenInjector.setDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      ReservationScreenInjector.setViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiStartAvoMigrationFragmentInjector implements AndroidInjector<AvoMigrationFragment> {
    private final Provider<AvoMigrationFragment> instanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;

    UiStartAvoMigrationFragmentInjector(AvoMigrationFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
    }

    @Override
    public void inject(AvoMigrationFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      AvoMigrationFragmentInjector.setMigrateAvoUseCase(instance, AppComponentFactory.this.avoMigrationTaskProvider.get());
    }
  }

  private final class UiStartStartActivityInjector implements AndroidInjector<StartActivity> {
    private final Provider<StartActivity> instanceProvider;
    private final Provider<BaseActivity> baseActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<ComponentActivity> componentActivityInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private Provider<PharmacySearchLauncher> pharmacySearchLauncherProvider;
    private Provider<UpgradeDialogShower> upgradeDialogShowerProvider;
    private Provider<AvoMigrationProblemScreen> avoMigrationProblemScreenProvider;
    private Provider<NetworkErrorDialog> networkErrorDialogProvider;
    private Provider<SecurityPromptController> securityPromptControllerProvider;
    private Provider<Themer> themerProvider;

    UiStartStartActivityInjector(StartActivity instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseActivityInstanceProvider = (Provider) instanceProvider;
      this.appCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.fragmentActivityInstanceProvider = (Provider) instanceProvider;
      this.componentActivityInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = (Provider) instanceProvider;
      this.pharmacySearchLauncherProvider = PharmacySearchLauncherFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.deviceTypeProvider);
      this.upgradeDialogShowerProvider = () -> new UpgradeDialogShower(appCompatActivityInstanceProvider.get());
      this.avoMigrationProblemScreenProvider = () -> new AvoMigrationProblemScreen(appCompatActivityInstanceProvider.get());
      this.networkErrorDialogProvider = () -> new NetworkErrorDialog(appCompatActivityInstanceProvider.get());
      this.securityPromptControllerProvider = SecurityPresenter_Factory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.securityManagerProvider, AppComponentFactory.this.appStateObserverProvider);
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(StartActivity instance) {
      StartActivityInjector.setPharmacySearchScreen(instance, pharmacySearchLauncherProvider.get());
      StartActivityInjector.setOnboardingManager(instance, AppComponentFactory.this.onboardingManagerProvider.get());
      StartActivityInjector.setUpgradeRequiredScreen(instance, upgradeDialogShowerProvider.get());
      StartActivityInjector.setAvoMigrationProblemScreen(instance, avoMigrationProblemScreenProvider.get());
      StartActivityInjector.setPharmacyDownloadErrorScreen(instance, networkErrorDialogProvider.get());
      StartActivityInjector.setViewModelFactory(instance, AppComponentFactory.this.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSecurityInvoker(instance, securityPromptControllerProvider.get());
      BaseActivity_MembersInjector.injectThemer(instance, themerProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiTrackingTrackingFragmentInjector implements AndroidInjector<TrackingFragment> {
    private final Provider<TrackingFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiTrackingTrackingFragmentInjector(TrackingFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(TrackingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      norlator.mobile.wub.de.apothekeelixier.ui.tracking.ContentMembersInjector.injectSimpleContentUseCase(instance, AppComponentFactory.this.pharmacyPageContentLoaderProvider.get());
      norlator.mobile.wub.de.apothekeelixier.ui.tracking.ContentMembersInjector.injectPharmacyManager(instance, AppComponentFactory.this.pharmacyManagerProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiUpgradeUpgradeAppDialogInjector implements AndroidInjector<UpgradeAppDialog> {
    private final Provider<UpgradeAppDialog> instanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiUpgradeUpgradeAppDialogInjector(UpgradeAppDialog instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(UpgradeAppDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      ShowAppInGooglePlayScreenInjector.injectShowAppInGooglePlayScreen(instance, AppComponentFactory.this.openStoreActionProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiWidgetsMigrationDialogFragmentInjector implements AndroidInjector<MigrationDialogFragment> {
    private final Provider<MigrationDialogFragment> instanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiWidgetsMigrationDialogFragmentInjector(MigrationDialogFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(MigrationDialogFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      MigrationMembersInjector.injectMigrationManager(instance, AppComponentFactory.this.localDataMigratorProvider.get());
      MigrationMembersInjector.injectNetworkUtils(instance, AppComponentFactory.this.networkCheckerProvider.get());
      MigrationMembersInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class ModulesOnboardingOnboardingActivityLInjector implements AndroidInjector<OnboardingActivityL> {
    private final Provider<OnboardingActivityL> instanceProvider;
    private final Provider<OnboardingActivity> onboardingActivityInstanceProvider;
    private final Provider<BaseActivity> baseActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<ComponentActivity> componentActivityInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private Provider<SecurityPromptController> securityPromptControllerProvider;
    private Provider<Themer> themerProvider;

    ModulesOnboardingOnboardingActivityLInjector(OnboardingActivityL instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.onboardingActivityInstanceProvider = (Provider) instanceProvider;
      this.baseActivityInstanceProvider = (Provider) instanceProvider;
      this.appCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.fragmentActivityInstanceProvider = (Provider) instanceProvider;
      this.componentActivityInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = (Provider) instanceProvider;
      this.securityPromptControllerProvider = SecurityPresenter_Factory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.securityManagerProvider, AppComponentFactory.this.appStateObserverProvider);
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(OnboardingActivityL instance) {
      OnboardingActivityMembersInjector.injectOnboardingManager(instance, AppComponentFactory.this.onboardingManagerProvider.get());
      BaseActivity_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSecurityInvoker(instance, securityPromptControllerProvider.get());
      BaseActivity_MembersInjector.injectThemer(instance, themerProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class ModulesOnboardingOnboardingPageFragmentInjector implements AndroidInjector<OnboardingPageFragment> {
    private final Provider<OnboardingPageFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    ModulesOnboardingOnboardingPageFragmentInjector(OnboardingPageFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(OnboardingPageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class ModulesSecurityBusinessPinPinEnterDialogFragmentInjector implements AndroidInjector<PinEnterDialogFragment> {
    private final Provider<PinEnterDialogFragment> instanceProvider;
    private final Provider<SecurityDialogFragment> securityDialogFragmentInstanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    ModulesSecurityBusinessPinPinEnterDialogFragmentInjector(PinEnterDialogFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.securityDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(PinEnterDialogFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiEmergencyDetailsPharmacyActivityInjector implements AndroidInjector<EmergencyDetailsPharmacyActivity> {
    private final Provider<EmergencyDetailsPharmacyActivity> instanceProvider;
    private final Provider<BaseActivity> baseActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<ComponentActivity> componentActivityInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private Provider<SecurityPromptController> securityPromptControllerProvider;
    private Provider<Themer> themerProvider;

    UiEmergencyDetailsPharmacyActivityInjector(EmergencyDetailsPharmacyActivity instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseActivityInstanceProvider = (Provider) instanceProvider;
      this.appCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.fragmentActivityInstanceProvider = (Provider) instanceProvider;
      this.componentActivityInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = (Provider) instanceProvider;
      this.securityPromptControllerProvider = SecurityPresenter_Factory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.securityManagerProvider, AppComponentFactory.this.appStateObserverProvider);
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(EmergencyDetailsPharmacyActivity instance) {
      BaseActivity_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSecurityInvoker(instance, securityPromptControllerProvider.get());
      BaseActivity_MembersInjector.injectThemer(instance, themerProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiPhotoDialogFragmentInjector implements AndroidInjector<PhotoDialogFragment> {
    private final Provider<PhotoDialogFragment> instanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiPhotoDialogFragmentInjector(PhotoDialogFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(PhotoDialogFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiStopActivityInjector implements AndroidInjector<StopActivity> {
    private final Provider<StopActivity> instanceProvider;
    private final Provider<BaseActivity> baseActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<ComponentActivity> componentActivityInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private Provider<SecurityPromptController> securityPromptControllerProvider;
    private Provider<Themer> themerProvider;

    UiStopActivityInjector(StopActivity instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseActivityInstanceProvider = (Provider) instanceProvider;
      this.appCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.fragmentActivityInstanceProvider = (Provider) instanceProvider;
      this.componentActivityInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = (Provider) instanceProvider;
      this.securityPromptControllerProvider = SecurityPresenter_Factory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.securityManagerProvider, AppComponentFactory.this.appStateObserverProvider);
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(StopActivity instance) {
      BaseActivity_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSecurityInvoker(instance, securityPromptControllerProvider.get());
      BaseActivity_MembersInjector.injectThemer(instance, themerProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiArvideoArVideoActivityInjector implements AndroidInjector<ArVideoActivity> {
    private final Provider<ArVideoActivity> instanceProvider;
    private final Provider<BaseActivity> baseActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<ComponentActivity> componentActivityInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private Provider<SecurityPromptController> securityPromptControllerProvider;
    private Provider<Themer> themerProvider;

    UiArvideoArVideoActivityInjector(ArVideoActivity instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseActivityInstanceProvider = (Provider) instanceProvider;
      this.appCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.fragmentActivityInstanceProvider = (Provider) instanceProvider;
      this.componentActivityInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = (Provider) instanceProvider;
      this.securityPromptControllerProvider = SecurityPresenter_Factory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.securityManagerProvider, AppComponentFactory.this.appStateObserverProvider);
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(ArVideoActivity instance) {
      BaseActivity_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSecurityInvoker(instance, securityPromptControllerProvider.get());
      BaseActivity_MembersInjector.injectThemer(instance, themerProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsPhotoSelectionDialogFragmentInjector implements AndroidInjector<PhotoSelectionDialogFragment> {
    private final Provider<PhotoSelectionDialogFragment> instanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiDrugsPhotoSelectionDialogFragmentInjector(PhotoSelectionDialogFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(PhotoSelectionDialogFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsRemindersReminderDetailsActivityInjector implements AndroidInjector<ReminderDetailsActivity> {
    private final Provider<ReminderDetailsActivity> instanceProvider;
    private final Provider<ToolbarBaseActivity> toolbarBaseActivityInstanceProvider;
    private final Provider<BaseActivity> baseActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<ComponentActivity> componentActivityInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private Provider<Themer> themerProvider;
    private Provider<KnowledgeScreensNavigation> knowledgeScreensNavigationProvider;
    private Provider<SettingsDrawerHandler> settingsDrawerHandlerProvider;
    private Provider<SpecialOffersLauncher> specialOffersLauncherProvider;
    private Provider<EmergencyNavigator> emergencyNavigatorProvider;
    private Provider<DrugScreenNavigator> drugScreenNavigatorProvider;
    private Provider<ServiceCatalogPresenter> serviceCatalogPresenterProvider;
    private Provider<NavigationDrawerController> navigationDrawerControllerProvider;
    private Provider<NavigationDrawerViewModel> navigationDrawerViewModelProvider;
    private Provider<NavigationDrawer> navigationDrawerProvider;
    private Provider<ToolbarTitleHandler> toolbarTitleHandlerProvider;
    private Provider<SecurityPromptController> securityPromptControllerProvider;

    UiDrugsRemindersReminderDetailsActivityInjector(ReminderDetailsActivity instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.toolbarBaseActivityInstanceProvider = (Provider) instanceProvider;
      this.baseActivityInstanceProvider = (Provider) instanceProvider;
      this.appCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.fragmentActivityInstanceProvider = (Provider) instanceProvider;
      this.componentActivityInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = (Provider) instanceProvider;
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
      this.knowledgeScreensNavigationProvider = NavigationDrawerScreenFactory.create(appCompatActivityInstanceProvider);
      this.settingsDrawerHandlerProvider = SettingsScreenFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.screenTracker2Provider);
      this.specialOffersLauncherProvider = NavigationDrawerFactory.create(appCompatActivityInstanceProvider);
      this.emergencyNavigatorProvider = EmergencyScreenFactory.create(fragmentActivityInstanceProvider, AppComponentFactory.this.deviceTypeProvider, AppComponentFactory.this.screenTracker2Provider);
      this.drugScreenNavigatorProvider = DrugScreensFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.screenTracker2Provider, AppComponentFactory.this.deviceTypeProvider);
      this.serviceCatalogPresenterProvider = NavigationDrawerHelperFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.screenTracker2Provider);
      this.navigationDrawerControllerProvider = NavigationDrawerControllerFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.externalIntentsProvider, AppComponentFactory.this.deviceTypeProvider, AppComponentFactory.this.screenTracker2Provider, AppComponentFactory.this.userManagerProvider, themerProvider, knowledgeScreensNavigationProvider, settingsDrawerHandlerProvider, specialOffersLauncherProvider, emergencyNavigatorProvider, drugScreenNavigatorProvider, serviceCatalogPresenterProvider, AppComponentFactory.this.pharmacyMapLauncherProvider);
      this.navigationDrawerViewModelProvider = NavigationDrawerViewModelFactory.create(AppComponentFactory.this.deviceTypeProvider, navigationDrawerControllerProvider, AppComponentFactory.this.pharmacyManagerProvider, themerProvider, AppComponentFactory.this.deviceDrawerInflaterProvider);
      this.navigationDrawerProvider = NavigationDrawer_Factory.create(appCompatActivityInstanceProvider, navigationDrawerViewModelProvider);
      this.toolbarTitleHandlerProvider = ToolbarTitleHandler_Factory.create(appCompatActivityInstanceProvider);
      this.securityPromptControllerProvider = SecurityPresenter_Factory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.securityManagerProvider, AppComponentFactory.this.appStateObserverProvider);
    }

    @Override
    public void inject(ReminderDetailsActivity instance) {
      ToolbarBaseActivity_MembersInjector.injectNavigationDrawer(instance, navigationDrawerProvider.get());
      ToolbarBaseActivity_MembersInjector.injectPharmacyManager(instance, AppComponentFactory.this.pharmacyManagerProvider.get());
      ToolbarBaseActivity_MembersInjector.injectToolbarTitleHandler(instance, toolbarTitleHandlerProvider.get());
      BaseActivity_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSecurityInvoker(instance, securityPromptControllerProvider.get());
      BaseActivity_MembersInjector.injectThemer(instance, themerProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsRemindersPickersFancyPickerDialogInjector implements AndroidInjector<FancyPickerDialog> {
    private final Provider<FancyPickerDialog> instanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiDrugsRemindersPickersFancyPickerDialogInjector(FancyPickerDialog instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(FancyPickerDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsRemindersPickersRemindersDialogPickerInjector implements AndroidInjector<RemindersDialogPicker> {
    private final Provider<RemindersDialogPicker> instanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiDrugsRemindersPickersRemindersDialogPickerInjector(RemindersDialogPicker instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(RemindersDialogPicker instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsRemindersPickersNotFancyPickerDialogInjector implements AndroidInjector<NotFancyPickerDialog> {
    private final Provider<NotFancyPickerDialog> instanceProvider;
    private final Provider<FancyPickerDialog> fancyPickerDialogInstanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiDrugsRemindersPickersNotFancyPickerDialogInjector(NotFancyPickerDialog instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.fancyPickerDialogInstanceProvider = (Provider) instanceProvider;
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(NotFancyPickerDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsItemlistDetailsPhotoOptionDialogInjector implements AndroidInjector<PhotoOptionDialog> {
    private final Provider<PhotoOptionDialog> instanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiDrugsItemlistDetailsPhotoOptionDialogInjector(PhotoOptionDialog instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(PhotoOptionDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsItemlistDetailsDrugDetailsActivityInjector implements AndroidInjector<DrugDetailsActivity> {
    private final Provider<DrugDetailsActivity> instanceProvider;
    private final Provider<BaseActivity> baseActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<ComponentActivity> componentActivityInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private Provider<SecurityPromptController> securityPromptControllerProvider;
    private Provider<Themer> themerProvider;

    UiDrugsItemlistDetailsDrugDetailsActivityInjector(DrugDetailsActivity instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseActivityInstanceProvider = (Provider) instanceProvider;
      this.appCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.fragmentActivityInstanceProvider = (Provider) instanceProvider;
      this.componentActivityInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = (Provider) instanceProvider;
      this.securityPromptControllerProvider = SecurityPresenter_Factory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.securityManagerProvider, AppComponentFactory.this.appStateObserverProvider);
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(DrugDetailsActivity instance) {
      BaseActivity_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSecurityInvoker(instance, securityPromptControllerProvider.get());
      BaseActivity_MembersInjector.injectThemer(instance, themerProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsSearchDrugPackagesDialogInjector implements AndroidInjector<DrugPackagesDialog> {
    private final Provider<DrugPackagesDialog> instanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiDrugsSearchDrugPackagesDialogInjector(DrugPackagesDialog instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(DrugPackagesDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsMakereservationInsuranceNumberHelpDialogInjector implements AndroidInjector<InsuranceNumberHelpDialog> {
    private final Provider<InsuranceNumberHelpDialog> instanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiDrugsMakereservationInsuranceNumberHelpDialogInjector(InsuranceNumberHelpDialog instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(InsuranceNumberHelpDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsInteractioncheckTermsAndConditionsFragmentInjector implements AndroidInjector<TermsAndConditionsFragment> {
    private final Provider<TermsAndConditionsFragment> instanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiDrugsInteractioncheckTermsAndConditionsFragmentInjector(TermsAndConditionsFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(TermsAndConditionsFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsInteractioncheckProvideNameDialogFragmentInjector implements AndroidInjector<ProvideNameDialogFragment> {
    private final Provider<ProvideNameDialogFragment> instanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiDrugsInteractioncheckProvideNameDialogFragmentInjector(ProvideNameDialogFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(ProvideNameDialogFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiDrugsInteractioncheckInteractionDetailsActivityInjector implements AndroidInjector<InteractionDetailsActivity> {
    private final Provider<InteractionDetailsActivity> instanceProvider;
    private final Provider<ToolbarBaseActivity> toolbarBaseActivityInstanceProvider;
    private final Provider<BaseActivity> baseActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<ComponentActivity> componentActivityInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private Provider<Themer> themerProvider;
    private Provider<KnowledgeScreensNavigation> knowledgeScreensNavigationProvider;
    private Provider<SettingsDrawerHandler> settingsDrawerHandlerProvider;
    private Provider<SpecialOffersLauncher> specialOffersLauncherProvider;
    private Provider<EmergencyNavigator> emergencyNavigatorProvider;
    private Provider<DrugScreenNavigator> drugScreenNavigatorProvider;
    private Provider<ServiceCatalogPresenter> serviceCatalogPresenterProvider;
    private Provider<NavigationDrawerController> navigationDrawerControllerProvider;
    private Provider<NavigationDrawerViewModel> navigationDrawerViewModelProvider;
    private Provider<NavigationDrawer> navigationDrawerProvider;
    private Provider<ToolbarTitleHandler> toolbarTitleHandlerProvider;
    private Provider<SecurityPromptController> securityPromptControllerProvider;

    UiDrugsInteractioncheckInteractionDetailsActivityInjector(InteractionDetailsActivity instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.toolbarBaseActivityInstanceProvider = (Provider) instanceProvider;
      this.baseActivityInstanceProvider = (Provider) instanceProvider;
      this.appCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.fragmentActivityInstanceProvider = (Provider) instanceProvider;
      this.componentActivityInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = (Provider) instanceProvider;
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
      this.knowledgeScreensNavigationProvider = NavigationDrawerScreenFactory.create(appCompatActivityInstanceProvider);
      this.settingsDrawerHandlerProvider = SettingsScreenFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.screenTracker2Provider);
      this.specialOffersLauncherProvider = NavigationDrawerFactory.create(appCompatActivityInstanceProvider);
      this.emergencyNavigatorProvider = EmergencyScreenFactory.create(fragmentActivityInstanceProvider, AppComponentFactory.this.deviceTypeProvider, AppComponentFactory.this.screenTracker2Provider);
      this.drugScreenNavigatorProvider = DrugScreensFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.screenTracker2Provider, AppComponentFactory.this.deviceTypeProvider);
      this.serviceCatalogPresenterProvider = NavigationDrawerHelperFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.screenTracker2Provider);
      this.navigationDrawerControllerProvider = NavigationDrawerControllerFactory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.externalIntentsProvider, AppComponentFactory.this.deviceTypeProvider, AppComponentFactory.this.screenTracker2Provider, AppComponentFactory.this.userManagerProvider, themerProvider, knowledgeScreensNavigationProvider, settingsDrawerHandlerProvider, specialOffersLauncherProvider, emergencyNavigatorProvider, drugScreenNavigatorProvider, serviceCatalogPresenterProvider, AppComponentFactory.this.pharmacyMapLauncherProvider);
      this.navigationDrawerViewModelProvider = NavigationDrawerViewModelFactory.create(AppComponentFactory.this.deviceTypeProvider, navigationDrawerControllerProvider, AppComponentFactory.this.pharmacyManagerProvider, themerProvider, AppComponentFactory.this.deviceDrawerInflaterProvider);
      this.navigationDrawerProvider = NavigationDrawer_Factory.create(appCompatActivityInstanceProvider, navigationDrawerViewModelProvider);
      this.toolbarTitleHandlerProvider = ToolbarTitleHandler_Factory.create(appCompatActivityInstanceProvider);
      this.securityPromptControllerProvider = SecurityPresenter_Factory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.securityManagerProvider, AppComponentFactory.this.appStateObserverProvider);
    }

    @Override
    public void inject(InteractionDetailsActivity instance) {
      ToolbarBaseActivity_MembersInjector.injectNavigationDrawer(instance, navigationDrawerProvider.get());
      ToolbarBaseActivity_MembersInjector.injectPharmacyManager(instance, AppComponentFactory.this.pharmacyManagerProvider.get());
      ToolbarBaseActivity_MembersInjector.injectToolbarTitleHandler(instance, toolbarTitleHandlerProvider.get());
      BaseActivity_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSecurityInvoker(instance, securityPromptControllerProvider.get());
      BaseActivity_MembersInjector.injectThemer(instance, themerProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiPharmacysearchhelpPharmacySearchHelpActivityLandInjector implements AndroidInjector<PharmacySearchHelpActivityLand> {
    private final Provider<PharmacySearchHelpActivityLand> instanceProvider;
    private final Provider<PharmacySearchHelpActivity> pharmacySearchHelpActivityInstanceProvider;
    private final Provider<BaseActivity> baseActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<ComponentActivity> componentActivityInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private Provider<SecurityPromptController> securityPromptControllerProvider;
    private Provider<Themer> themerProvider;

    UiPharmacysearchhelpPharmacySearchHelpActivityLandInjector(PharmacySearchHelpActivityLand instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.pharmacySearchHelpActivityInstanceProvider = (Provider) instanceProvider;
      this.baseActivityInstanceProvider = (Provider) instanceProvider;
      this.appCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.fragmentActivityInstanceProvider = (Provider) instanceProvider;
      this.componentActivityInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = (Provider) instanceProvider;
      this.securityPromptControllerProvider = SecurityPresenter_Factory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.securityManagerProvider, AppComponentFactory.this.appStateObserverProvider);
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(PharmacySearchHelpActivityLand instance) {
      BaseActivity_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSecurityInvoker(instance, securityPromptControllerProvider.get());
      BaseActivity_MembersInjector.injectThemer(instance, themerProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiPharmacysearchhelpPharmacySearchHelpActivityInjector implements AndroidInjector<PharmacySearchHelpActivity> {
    private final Provider<PharmacySearchHelpActivity> instanceProvider;
    private final Provider<BaseActivity> baseActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<ComponentActivity> componentActivityInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private Provider<SecurityPromptController> securityPromptControllerProvider;
    private Provider<Themer> themerProvider;

    UiPharmacysearchhelpPharmacySearchHelpActivityInjector(PharmacySearchHelpActivity instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseActivityInstanceProvider = (Provider) instanceProvider;
      this.appCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.fragmentActivityInstanceProvider = (Provider) instanceProvider;
      this.componentActivityInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = (Provider) instanceProvider;
      this.securityPromptControllerProvider = SecurityPresenter_Factory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.securityManagerProvider, AppComponentFactory.this.appStateObserverProvider);
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(PharmacySearchHelpActivity instance) {
      BaseActivity_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSecurityInvoker(instance, securityPromptControllerProvider.get());
      BaseActivity_MembersInjector.injectThemer(instance, themerProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiStartSplashDialogFragmentInjector implements AndroidInjector<SplashDialogFragment> {
    private final Provider<SplashDialogFragment> instanceProvider;
    private final Provider<FullScreenDialogFragment> fullScreenDialogFragmentInstanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiStartSplashDialogFragmentInjector(SplashDialogFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.fullScreenDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(SplashDialogFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiPharmacysearchPharmacySearchActivityLInjector implements AndroidInjector<PharmacySearchActivityL> {
    private final Provider<PharmacySearchActivityL> instanceProvider;
    private final Provider<PharmacySearchActivity> pharmacySearchActivityInstanceProvider;
    private final Provider<DaggerAppCompatActivity> daggerAppCompatActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<ComponentActivity> componentActivityInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiPharmacysearchPharmacySearchActivityLInjector(PharmacySearchActivityL instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.pharmacySearchActivityInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.appCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.fragmentActivityInstanceProvider = (Provider) instanceProvider;
      this.componentActivityInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = (Provider) instanceProvider;
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(PharmacySearchActivityL instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      PharmacySearchActivityMembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      PharmacySearchActivityMembersInjector.injectOnboardingManager(instance, AppComponentFactory.this.onboardingManagerProvider.get());
      PharmacySearchActivityMembersInjector.injectPharmacySearchHelpScreen(instance, AppComponentFactory.this.pharmacySearchHelpLauncherProvider.get());
      PharmacySearchActivityMembersInjector.injectThemer(instance, themerProvider.get());
    }
  }

  private final class UiVideoVideoActivityInjector implements AndroidInjector<VideoActivity> {
    private final Provider<VideoActivity> instanceProvider;
    private final Provider<NorlatorBaseActivity> norlatorBaseActivityInstanceProvider;
    private final Provider<BaseActivity> baseActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<ComponentActivity> componentActivityInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private Provider<SecurityPromptController> securityPromptControllerProvider;
    private Provider<Themer> themerProvider;

    UiVideoVideoActivityInjector(VideoActivity instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.norlatorBaseActivityInstanceProvider = (Provider) instanceProvider;
      this.baseActivityInstanceProvider = (Provider) instanceProvider;
      this.appCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.fragmentActivityInstanceProvider = (Provider) instanceProvider;
      this.componentActivityInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = (Provider) instanceProvider;
      this.securityPromptControllerProvider = SecurityPresenter_Factory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.securityManagerProvider, AppComponentFactory.this.appStateObserverProvider);
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(VideoActivity instance) {
      BaseActivity_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSecurityInvoker(instance, securityPromptControllerProvider.get());
      BaseActivity_MembersInjector.injectThemer(instance, themerProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiAboutAboutFragmentInjector implements AndroidInjector<AboutFragment> {
    private final Provider<AboutFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiAboutAboutFragmentInjector(AboutFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(AboutFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiActiondialogActionDialogFragmentInjector implements AndroidInjector<ActionDialogFragment> {
    private final Provider<ActionDialogFragment> instanceProvider;
    private final Provider<BaseDialogFragment> baseDialogFragmentInstanceProvider;
    private final Provider<DaggerAppCompatDialogFragment> daggerAppCompatDialogFragmentInstanceProvider;
    private final Provider<AppCompatDialogFragment> appCompatDialogFragmentInstanceProvider;
    private final Provider<DialogFragment> dialogFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiActiondialogActionDialogFragmentInjector(ActionDialogFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerAppCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.appCompatDialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.dialogFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(ActionDialogFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      BaseThemerTrackingInjector.injectThemer(instance, themerProvider.get());
      BaseThemerTrackingInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiArArTutorialActivityInjector implements AndroidInjector<ArTutorialActivity> {
    private final Provider<ArTutorialActivity> instanceProvider;
    private final Provider<BaseActivity> baseActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<ComponentActivity> componentActivityInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private Provider<SecurityPromptController> securityPromptControllerProvider;
    private Provider<Themer> themerProvider;

    UiArArTutorialActivityInjector(ArTutorialActivity instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseActivityInstanceProvider = (Provider) instanceProvider;
      this.appCompatActivityInstanceProvider = (Provider) instanceProvider;
      this.fragmentActivityInstanceProvider = (Provider) instanceProvider;
      this.componentActivityInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = (Provider) instanceProvider;
      this.securityPromptControllerProvider = SecurityPresenter_Factory.create(appCompatActivityInstanceProvider, AppComponentFactory.this.securityManagerProvider, AppComponentFactory.this.appStateObserverProvider);
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(ArTutorialActivity instance) {
      BaseActivity_MembersInjector.injectDeviceType(instance, AppComponentFactory.this.deviceTypeProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, AppComponentFactory.this.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSecurityInvoker(instance, securityPromptControllerProvider.get());
      BaseActivity_MembersInjector.injectThemer(instance, themerProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class UiArArTutorialPageFragmentInjector implements AndroidInjector<ArTutorialPageFragment> {
    private final Provider<ArTutorialPageFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    UiArArTutorialPageFragmentInjector(ArTutorialPageFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(ArTutorialPageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private final class NorlatorMobileAppDeApothekeelixierUiEmergencyEmergencyFragmentInjector implements AndroidInjector<EmergencyFragment> {
    private final Provider<EmergencyFragment> instanceProvider;
    private final Provider<BaseFragment> baseFragmentInstanceProvider;
    private final Provider<DaggerFragment> daggerFragmentInstanceProvider;
    private final Provider<Fragment> fragmentInstanceProvider;
    private final Provider<Activity> activityInstanceProvider;
    private final Provider<FragmentActivity> fragmentActivityInstanceProvider;
    private final Provider<AppCompatActivity> appCompatActivityInstanceProvider;
    private Provider<Themer> themerProvider;

    NorlatorMobileAppDeApothekeelixierUiEmergencyEmergencyFragmentInjector(EmergencyFragment instance) {
      this.instanceProvider = InstanceFactory.create(instance);
      this.baseFragmentInstanceProvider = (Provider) instanceProvider;
      this.daggerFragmentInstanceProvider = (Provider) instanceProvider;
      this.fragmentInstanceProvider = (Provider) instanceProvider;
      this.activityInstanceProvider = () -> (Activity) instance.requireActivity();
      this.fragmentActivityInstanceProvider = () -> (FragmentActivity) instance.requireActivity();
      this.appCompatActivityInstanceProvider = () -> (AppCompatActivity) instance.requireActivity();
      this.themerProvider = PresenterFactory.create(AppComponentFactory.this.pharmacyManagerProvider, appCompatActivityInstanceProvider);
    }

    @Override
    public void inject(EmergencyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentFactory.this.dispatchingAndroidInjectorProvider.get());
      ThemerTrackingMembersInjector.injectThemer(instance, themerProvider.get());
      ThemerTrackingMembersInjector.injectTrackingManager(instance, AppComponentFactory.this.screenTracker2Provider.get());
    }
  }

  private static final class Builder implements AppComponent.Builder {
    private App application;

    @Override
    public AppComponent.Builder application(App app) {
      this.application = app;
      return this;
    }

    @Override
    public AppComponent build() {
      return new AppComponentFactory(application);
    }
  }
}
