/*
 * Holds session data in memory and mirrors part of it to two stores: a key-value store for the
 * installation id, country and last username, and a state store for the request code. The
 * constructor loads everything once and creates the installation id if it is missing. The setters
 * then update memory and write through: setCountry and setUser call persist, and setRequestCode
 * saves a RequestCodeState. The user object itself is never written, so it exists only in this
 * instance.
 */
package app.registration2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.domain.entities.authentication.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.persistence.ProximityStore;
import app.persistence.StatePersistence;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class SessionStoreImpl implements SessionStore {

    public final ProximityStore keyValuePersistence;
    public final StatePersistence<RequestCodeState> requestCodePersistence;

    @NonNull public final String countryKey = "Country";
    @NonNull public final String lastUsernameKey = "LastUsername";
    @NonNull public final String installationKey = "Installation";

    @NonNull public Country country = Country.Spain;
    @Nullable public User user;
    @NonNull public String installationId = "";

    @Nullable public String lastUsername;

    @Nullable public Integer requestCode;
    /**
     * This field is built while requestCode is still null, so it starts with a null code.
     * setRequestCode reuses this one object for every save.
     */
    public final RequestCodeState requestCodeState = new RequestCodeState(requestCode);

    public SessionStoreImpl(ProximityStore keyValuePersistence,
                                    StatePersistence<RequestCodeState> requestCodePersistence) {

        this.keyValuePersistence = keyValuePersistence;
        this.requestCodePersistence = requestCodePersistence;

        synchronized (this) {
            // Obtain or create the device's installation identifier
            String realInstallationId = this.keyValuePersistence.getString(this.installationKey);
            // An installation id found in storage is kept, so it stays the same across instances.
            // Otherwise a 16-character id is created and stored once.
            if (realInstallationId != null) {
                this.installationId = realInstallationId;
            } else {
                String random = generateRandomString(16);
                this.installationId = random;
                this.keyValuePersistence.putString(this.installationKey, random);
            }


            String countryCode = this.keyValuePersistence.getString(this.countryKey);
            if (countryCode != null) {
                // A stored code that matches neither Portugal nor Spain, ignoring case, leaves
                // country at the Spain default.
                if (StringsKt.equals(countryCode,
                        Country.Portugal.getCode(), true)) {
                    this.country = Country.Portugal;
                } else if (StringsKt.equals(countryCode,
                        Country.Spain.getCode(), true)) {
                    this.country = Country.Spain;
                }
            } else {
                // No stored country: derive it from the device locale
                final Locale locale = Locale.getDefault();
                final String localeCountry = locale.getCountry();
                // Any locale country other than Portugal's code, including an empty one, yields
                // Spain. Nothing is written here; the derived country is stored on the next
                // persist call.
                if (StringsKt.equals(localeCountry,
                        Country.Portugal.getCode(), true)) {
                    this.country = Country.Portugal;
                } else {
                    this.country = Country.Spain;
                }
            }

            this.lastUsername = this.keyValuePersistence.getString(this.lastUsernameKey);
        }

        // The request code is loaded outside the first lock; a null result leaves requestCode
        // null.
        RequestCodeState requestCodeState = this.requestCodePersistence.load(RequestCodeState.class);
        if (requestCodeState != null) {
            synchronized (this) {
                requestCode = requestCodeState.requestCode;
            }
        }
    }

    @Nullable
    public Integer getRequestCode() {
        return this.requestCode;
    }

    @Override
    public void clear() {
        // Only the in-memory user is dropped; the country, last username, installation id and
        // request code keep their stored and in-memory values.
        this.user = null;
    }

    @NonNull
    @Override
    public Country getCountry() {
        return this.country;
    }

    @Override
    public void setCountry(@NonNull Country country) {
        this.country = country;
        persist();
    }

    @Nullable
    @Override
    public User getUser() {
        return this.user;
    }

    @Override
    public void setUser(@Nullable User user) {
        User newUser = null;
        if (user != null) {
            // The copy uses the username as the id when the id is null, and empty strings for
            // missing name parts. All other fields pass through unchanged.
            newUser = new User(user.getId() == null ? user.getUsername() : user.getId(),
                    user.getUsername(),
                    user.getBirthday(),
                    user.getFirstName() == null ? "" : user.getFirstName(),
                    user.getLastName1() == null ? "" : user.getLastName1(),
                    user.getLastName2() == null ? "" : user.getLastName2(),
                    user.getEmail(),
                    user.getDocumentId(),
                    user.getMobile(),
                    user.getAccessType(),
                    user.getFidelityProgram(),
                    user.getContractList(),
                    user.getPager(),
                    user.getAddress(),
                    user.getPermissions(),
                    user.isAllowedChangeStation());
        }

        this.user = newUser;

        // lastUsername follows the new user and becomes null when the user is cleared.
        if (newUser != null) {
            this.lastUsername = newUser.getUsername();
        } else {
            this.lastUsername = null;
        }

        // persist skips a null lastUsername, so clearing the user leaves the previously stored
        // name in storage, where the next instance will load it.
        persist();
    }

    @NonNull
    @Override
    public String getInstallationId() {
        return this.installationId;
    }

    @Nullable
    @Override
    public String getLastUsername() {
        return this.lastUsername;
    }

    @Override
    public void setRequestCode(@Nullable Integer code) {
        this.requestCode = code;

        synchronized (this) {
            // The shared state object is updated before saving, so the stored value matches the
            // field just set.
            requestCodeState.requestCode = this.requestCode;
            requestCodePersistence.save(requestCodeState, RequestCodeState.class);
        }
    }

    public final void persist() {
        synchronized (this) {
            // The country code is written on every call, even when only the user changed.
            this.keyValuePersistence.putString(this.countryKey, this.country.getCode());
            if (this.lastUsername != null) {
                this.keyValuePersistence.putString(this.lastUsernameKey, this.lastUsername);
            }
        }
    }

    @NonNull
    public final String generateRandomString(int length) {
        char alpha1 = 'a';
        char alpha2 = 'A';

        // The list holds 62 symbols in order: a-z at indexes 0-25, A-Z at 26-51 and 0-9 at 52-61.
        final List<Character> characters = CollectionsKt.plus(
                CollectionsKt.plus(new CharRange(alpha1, 'z'),
                        new CharRange(alpha2, 'Z')
                ), new CharRange('0', '9'));


        List<Integer> indexArray = new ArrayList<>();
        // One random index is drawn for each position from 1 to length. A length below 1 gives an
        // empty range and so an empty string.
        for (int i : new IntRange(1, length)) {
            // The upper bound of nextInt is exclusive, so indexes run from 0 to 61 and every
            // symbol can be drawn.
            int index = Random.Default.nextInt(0, characters.size());
            indexArray.add(index);
        }

        // The capacity of 62 is only a sizing hint; the result length comes from the index list.
        StringBuilder sb = new StringBuilder(characters.size());
        List<Character> list = new ArrayList<>(indexArray.size());
        Iterator<Integer> it = indexArray.iterator();
        while (it.hasNext()) {
            int i = ((Number)it.next()).intValue();
            // For example, indexes 0, 26 and 61 map to 'a', 'A' and '9', giving "aA9".
            list.add(characters.get(i));
        }

        for (char character : list) {
            sb.append(character);
        }

        return sb.toString();
    }

}
