package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads by this name; the app mapper lists its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.DataBinderMapperImpl());
    }
}
