package androidx.databinding;

/**
 * Per-app binding component; this app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
