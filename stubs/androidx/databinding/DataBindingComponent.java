// Stand-in for the class that the data-binding compiler generates (there is none without Gradle):
// the app's layouts have no binding adapters, so the component declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
