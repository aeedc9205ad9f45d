/*
 * Bundles several unrelated callbacks behind one object whose integer mode picks a branch in
 * compareVersions, logRequest, get and toBinderInterface, while the other instance methods ignore
 * it. The static launchOverlay sends an overlay parcel either straight to AdLauncher.launch or
 * packed into an explicit AdActivity intent. Version selection reads local and remote versions
 * through a VersionSource, which this class itself implements by delegating to ModuleVersions. The
 * binder conversion turns a raw IBinder into a typed interface for one of four descriptors.
 */
package app.overlay;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import ads.AdsRegistry;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.gq;
import com.google.android.gms.internal.ads.hq;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.n70;
import com.google.android.gms.internal.ads.tj;
import com.google.android.gms.internal.ads.uj;
import com.google.android.gms.internal.ads.vj;
import com.google.android.gms.internal.ads.wt;
import com.google.android.gms.internal.ads.xt;
import com.google.android.gms.internal.ads.yt;
import com.google.android.gms.internal.measurement.w7_2;
import com.google.android.gms.internal.measurement.x7_2;
import com.google.android.gms.internal.measurement.z7_2;

import adclient.AdLoaderBuilderCreatorProxy;

import adtest.TestFlags;

import modules.ModuleChoice;
import modules.ModuleChoicePolicy;
import modules.ModuleVersions;
import modules.VersionSource;

import adutil.AdUtilities;

import callbacks.BinderConverter;

import java.util.HashMap;
import java.util.List;

import measurement.FlagRegistry;
import measurement.FlagSupplier;

import network.ErrorListener;
import network.RequestError;

import platform.AdLauncher;

/**
 * Shared implementation of several small callbacks; {@link #mode} selects which behaviour runs.
 */
public final class AdOverlayHub
        implements migration.PostMigrationSpec,
        ErrorListener,
        inject.ValueProvider,
        events.NamedEvent,
        BinderConverter,
        VersionSource,
        ModuleChoicePolicy,
        FlagSupplier {
    /**
     * Read on every call by the mode-switched methods, so changing this public field on a live
     * instance changes which branch they take; unmatched values use each method's default branch.
     */
    public int mode;

    public AdOverlayHub(int mode) {
        this.mode = mode;
    }
    
    public AdOverlayHub() {
        // Mode 21 matches no case in any method, so this instance always takes the default
        // branches: get returns a new ClockSource(0) and toBinderInterface uses the
        // overlay-creator descriptor.
        this(21);
    }
    
    /**
     * Keeps modes 1, 2, 4, 5, 6 and 7 and maps every other value to 0; for example 5 stays 5 while
     * 3 becomes 0. The second argument is never read.
     */
    public AdOverlayHub(int mode, int ignored) {
        this(
        mode == 1 ||
                mode == 2 ||
                mode == 4 ||
                mode == 5 ||
                mode == 6 ||
                mode == 7 ? mode : 0
        );
    }
    
    @Override
    public final Object getLongFlag() {
        List list = FlagRegistry.flags;
        x7_2.B.get();
        // A result that is not a Long throws ClassCastException, and a null one throws
        // NullPointerException on unboxing.
        return ((Long) z7_2.a.a()).longValue();
    }

    public static final void launchOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean z) {
        // Only when K is 4 and C is null does the parcel go to AdLauncher; every other combination
        // falls through to the intent path.
        if (adOverlayInfoParcel.K == 4
                && adOverlayInfoParcel.C == null) {
            adclient.AdClickListener clickListener = adOverlayInfoParcel.B;
            if (clickListener != null) {
                clickListener.onAdClicked();
            }

            n70 eventListener = adOverlayInfoParcel.U;
            if (eventListener != null) {
                eventListener.D();
            }

            // D.e() is called even when no activity is wanted, so D must be non-null on this path.
            Activity activity = adOverlayInfoParcel.D.e();
            adoverlay.LauncherIntentInfo launcherInfo = adOverlayInfoParcel.A;
            // The activity is used only when launcher info exists, sets useActivity and the
            // activity is non-null; useActivity true with a null activity still launches from the
            // passed context.
            Context context2 = (launcherInfo != null && launcherInfo.useActivity && activity != null) ?
                    activity : context;
            AdLauncher launcher = AdsRegistry.instance.launcher;
            adoverlay.LaunchListener launchListener = launcherInfo != null ? launcherInfo.launchListener : null;
            AdLauncher.launch(
                    context2,
                    launcherInfo,
                    adOverlayInfoParcel.I,
                    launchListener
            );
            return;
        }

        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra(
                "com.google.android.gms.ads.internal.overlay.useClientJar",
                adOverlayInfoParcel.M.D
        );
        intent.putExtra("shouldCallOnOverlayOpened", z);
        // The parcel travels in a nested bundle stored under the same key it has inside that
        // bundle.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable(
                "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo",
                adOverlayInfoParcel
        );
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // The extra flag is added only when the caller's context is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }

        AdUtilities adUtilities = AdsRegistry.instance.utilities;
        AdUtilities.startActivity(context, intent);
    }

    /**
     * Selection -1 picks the local version and 1 the remote; in modes 24 and default both versions
     * 0 give selection 0.
     */
    @Override
    public final ModuleChoice compareVersions(Context context, String str, VersionSource versions) {
        int result = 0;
        switch (mode) {
            case 23: {
                // Prefer the local version; fall back to the remote one
                ModuleChoice choice = new ModuleChoice();
                int local = versions.getLocalVersion(context, str);
                choice.localVersion = local;
                // A non-zero local version returns -1 at once, so the remote version is never
                // queried.
                if (local != 0) {
                    choice.selection = -1;
                    return choice;
                }
                int remote = versions.getRemoteVersion(context, str, true);
                choice.remoteVersion = remote;
                if (remote != 0) {
                    choice.selection = 1;
                }
                return choice;
            }
            case 24: {
                // Local wins ties against the remote version
                ModuleChoice choice = new ModuleChoice();
                choice.localVersion = versions.getLocalVersion(context, str);
                int remote = versions.getRemoteVersion(context, str, true);
                choice.remoteVersion = remote;
                int local = choice.localVersion;
                // result starts at 0 and takes the local version only when it is non-zero; both
                // zero return before the comparison.
                if (local == 0) {
                    if (remote == 0) {
                        choice.selection = result;
                        return choice;
                    }
                } else {
                    result = local;
                }
                // Examples: local 5, remote 5 gives -1; local 4, remote 9 gives 1; local 0, remote
                // 3 gives 1; local 7, remote 0 gives -1.
                choice.selection = result >= remote ? -1 : 1;
                return choice;
            }
            default: {
                // Remote wins ties against the local version
                ModuleChoice choice = new ModuleChoice();
                choice.localVersion = versions.getLocalVersion(context, str);
                int remote = versions.getRemoteVersion(context, str, true);
                choice.remoteVersion = remote;
                int local = choice.localVersion;
                if (local == 0) {
                    if (remote == 0) {
                        choice.selection = result;
                        return choice;
                    }
                } else {
                    result = local;
                }
                // Examples: local 5, remote 5 gives 1; local 9, remote 4 gives -1; local 0, remote
                // 3 gives 1.
                choice.selection = remote >= result ? 1 : -1;
                return choice;
            }
        }
    }

    @Override
    public final void logRequest(RequestError volleyError) {
        // Only mode 9 reacts, logging the error under the gma_test tag and clearing
        // TestFlags.testRequested; other modes discard the error.
        switch (mode) {
            case 9:
                Log.d("gma_test", volleyError.toString());
                TestFlags.testRequested = Boolean.FALSE;
                return;
            default:
                return;
        }
    }

    @Override
    public final HashMap createEmptyMap() {
        return new HashMap();
    }

    @Override
    public final String getLaunchTag() {
        return "launch";
    }

    /**
     * Sets period_count to 1 for periodic work that was already enqueued and stamps the
     * current time on periodic work that was never enqueued.
     */
    @Override
    public final void resetSessionCounts(db.Database database) {
        platform.SqliteDatabase sqliteDatabase = (platform.SqliteDatabase) database;
        // Must run before the update below: rows stamped there get a non-zero last_enqueue_time,
        // so running that update first would also set their period_count to 1.
        sqliteDatabase.execSql("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");

        ContentValues contentValues = new ContentValues(1);
        contentValues.put("last_enqueue_time", Long.valueOf(System.currentTimeMillis()));
        Object[] whereArgs = new Object[0];
        // SQLite treats the differently cased table name as the same table, and the
        // where-arguments are empty because the clause has no placeholders.
        sqliteDatabase.update("WorkSpec", 3, contentValues, "last_enqueue_time = 0 AND interval_duration <> 0 ", whereArgs);
    }

    @Override
    public final int getLocalVersion(Context context, String str) {
        // Both version lookups delegate to ModuleVersions, so an instance can be passed as its own
        // VersionSource to compareVersions.
        return ModuleVersions.getLocalVersion(context, str);
    }

    @Override
    public final int getRemoteVersion(Context context, String str, boolean z) {
        return ModuleVersions.getRemoteVersion(context, str, z);
    }

    @Override
    public final Object get() {
        // Mode 12 returns a fixed string, mode 13 the shared StoreSettings.DEFAULT, and every
        // other mode a new ClockSource(0) per call.
        switch (mode) {
            case 12:
                return "com.google.android.datatransport.events";
            case 13: {
                storage.StoreSettings settings = storage.StoreSettings.DEFAULT;
                if (settings == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return settings;
            }
            default:
                return new timing.ClockSource(0);
        }
    }

    /** Wraps a binder in the interface for its descriptor, reusing a local implementation when present. */
    @Override
    public final Object toBinderInterface(Object obj) {
        // Stays null for a null obj, so each branch returns null then; a non-null obj that is not
        // an IBinder throws ClassCastException.
        Object result = null;
        switch (mode) {
            // Each branch asks the binder for a local object under its descriptor; one of the
            // expected type is returned as is, otherwise a new proxy wraps the binder.
            case 15: {
                int ignored = xt.A;
                if (obj != null) {
                    IInterface localInterface = ((IBinder) obj)
                            .queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
                    if (localInterface instanceof yt) {
                        result = (yt) localInterface;
                    } else {
                        result = new wt((IBinder) obj,
                                "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator", 0);
                    }
                }
                return result;
            }
            case 16:
                if (obj != null) {
                    IInterface localInterface = ((IBinder) obj)
                            .queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
                    if (localInterface instanceof AdLoaderBuilderCreatorProxy) {
                        result = (AdLoaderBuilderCreatorProxy) localInterface;
                    } else {
                        result = new AdLoaderBuilderCreatorProxy((IBinder) obj);
                    }
                }
                return result;
            case 17: {
                int ignored = uj.A;
                if (obj != null) {
                    IInterface localInterface = ((IBinder) obj)
                            .queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
                    if (localInterface instanceof vj) {
                        result = (vj) localInterface;
                    } else {
                        result = new tj((IBinder) obj);
                    }
                }
                return result;
            }
            // Every mode other than 15, 16 and 17 uses the overlay-creator descriptor.
            default: {
                int ignored = hq.A;
                if (obj != null) {
                    IInterface localInterface = ((IBinder) obj)
                            .queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
                    if (localInterface instanceof iq) {
                        result = (iq) localInterface;
                    } else {
                        result = new gq((IBinder) obj);
                    }
                }
                return result;
            }
        }
    }

}
