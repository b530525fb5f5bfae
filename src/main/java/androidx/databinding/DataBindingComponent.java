package androidx.databinding;

/** What the data-binding compiler generates in every app: the getters of instance binding adapters (this app has none). */
public interface DataBindingComponent {
}
