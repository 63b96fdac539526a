/*
 * Holds the one language string passed into app initialization. Equality, hashing and the text
 * form depend on that string alone, so two instances built from the same language are
 * interchangeable as map keys.
 */
package app.initialization;

import kotlin.jvm.internal.Intrinsics;

public final class AppInitializationUseCaseInputParameters {
    public final String language;

    public AppInitializationUseCaseInputParameters(String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        this.language = language;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AppInitializationUseCaseInputParameters) {
                if (Intrinsics.areEqual(this.language, ((AppInitializationUseCaseInputParameters) obj).language)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String language = this.language;
        if (language != null) {
            // The constructor rejects null, so this branch always runs and the hash is the
            // language's own; for "es" that is 101*31 + 115 = 3246.
            return language.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AppInitializationUseCase_InputParameters(language=");
        return sb.append(this.language).append(")").toString();
    }
}
