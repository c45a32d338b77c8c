package android.databinding;

/**
 * The per-app component that the data-binding compiler writes. Empty: the one adapter,
 * BindingAdapter.loadImage, is static and needs no instance.
 */
public interface DataBindingComponent {
}
