/*
 * Models the detail data for a map point of interest as an abstract base with three concrete
 * kinds: bottled gas stations, car repair shops and service stations. Each subclass passes the
 * common values up to the base constructor, checks its required arguments for null, and then
 * stores its own copies in fields of the same names that hide the base ones. Its getters return
 * those copies. Equality, hashing and the text form are written out per subclass over its final
 * fields only. The base's mutable map state (bitmap, alert, zIndex, favorite) therefore never
 * affects them, and the base constructor fills that state from a bit mask that picks defaults over
 * the passed values.
 */
package app.map.entities;

import android.graphics.Bitmap;

import com.welnevo.app.domain.entities.UiBottledGasProduct;
import com.welnevo.app.domain.entities.UiDiscount;
import com.welnevo.app.domain.entities.authentication.Country;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import util.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public abstract class PoiDetail {
    public final LatLng latLng;
    /**
     * These four fields are the only non-final state and can be changed after construction. No
     * subclass includes them in equals, hashCode or toString, so changing them leaves equality and
     * hash values unchanged.
     */
    public Bitmap bitmap;
    public boolean alert;
    /**
     * Kept as a plain int and compared with == in every subclass's equals; the code here gives its
     * values no meaning.
     */
    public final int type;
    public final String phone;
    public final String address;
    public int zIndex;
    public boolean favorite;
    public final String id;
    public final String openHours;
    public final String title;

    /**
     * Adds an email and a product list to the common fields. Instances compare equal when every
     * final field matches.
     */
    public static final class BottledGasStationPoiDetail extends PoiDetail {
        /**
         * Each of these fields hides the base field of the same name. The constructor sends the
         * same argument to both, so reading a value through a PoiDetail reference or through this
         * type gives the same reference.
         */
        public final String address;
        public final String email;
        public final String id;
        public final LatLng latLng;
        public final String openHours;
        public final String phone;
        /**
         * Stored as passed, without a copy, so later changes to the caller's list show here and
         * also change equals and hashCode.
         */
        public final List<UiBottledGasProduct> products;
        public final int type;
        public final String title;

        public BottledGasStationPoiDetail(String id, int type, String title, String address, LatLng latLng, String openHours, String phone, String email, List<UiBottledGasProduct> products) {
            // super runs before the null checks below, so a null argument is copied into the base
            // fields first and only then rejected. Mask 3840 has bits 256, 512, 1024 and 2048 set,
            // so the base ignores the 0, false, null, false arguments and takes zIndex -1,
            // favorite false, alert false and a null bitmap.
            super(id, type, title, address, latLng, openHours, phone, email, 0, false, null, false, 3840);
            // Only the reference arguments are checked; type is a primitive and needs no check. A
            // null here throws before any subclass field is assigned.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(address, "address");
            Intrinsics.checkNotNullParameter(latLng, "latLng");
            Intrinsics.checkNotNullParameter(openHours, "openHours");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(products, "products");
            this.id = id;
            this.type = type;
            this.title = title;
            this.address = address;
            this.latLng = latLng;
            this.openHours = openHours;
            this.phone = phone;
            this.email = email;
            this.products = products;
        }

        @Override
        public boolean equals(Object obj) {
            // Compares by identity first, then requires the same exact subclass, then compares
            // fields in constructor order. A CarRepairPoiDetail with identical common values is
            // never equal to this type.
            if (this != obj) {
                if (obj instanceof BottledGasStationPoiDetail) {
                    BottledGasStationPoiDetail uiBottledGasStationPoiDetail = (BottledGasStationPoiDetail) obj;
                    if (Intrinsics.areEqual(this.id, uiBottledGasStationPoiDetail.id) && this.type == uiBottledGasStationPoiDetail.type && Intrinsics.areEqual(this.title, uiBottledGasStationPoiDetail.title) && Intrinsics.areEqual(this.address, uiBottledGasStationPoiDetail.address) && Intrinsics.areEqual(this.latLng, uiBottledGasStationPoiDetail.latLng) && Intrinsics.areEqual(this.openHours, uiBottledGasStationPoiDetail.openHours) && Intrinsics.areEqual(this.phone, uiBottledGasStationPoiDetail.phone) && Intrinsics.areEqual(this.email, uiBottledGasStationPoiDetail.email) && Intrinsics.areEqual(this.products, uiBottledGasStationPoiDetail.products)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Each getter override returns the hiding subclass field rather than the base field. Both
         * hold the same value, so callers see no difference.
         */
        @Override // app.map.entities.PoiDetail
        public String getAddress() {
            return this.address;
        }

        @Override // app.map.entities.PoiDetail
        public String getId() {
            return this.id;
        }

        @Override // app.map.entities.PoiDetail
        public LatLng getLatLng() {
            return this.latLng;
        }

        @Override // app.map.entities.PoiDetail
        public String getOpenHours() {
            return this.openHours;
        }

        @Override // app.map.entities.PoiDetail
        public String getPhone() {
            return this.phone;
        }

        @Override // app.map.entities.PoiDetail
        public String getTitle() {
            return this.title;
        }

        @Override // app.map.entities.PoiDetail
        public int getType() {
            return this.type;
        }

        /**
         * Folds the same nine fields that equals compares, in the same order, multiplying by 31
         * between steps and using 0 for a null. If a field is added to equals, it must be added
         * here too.
         */
        @Override
        public int hashCode() {
            String id = this.id;
            int i = 0;
            // Example: an id whose hash is 97 and type 2 give (97*31 + 2)*31 = 3009*31 = 93279
            // before the title is added. Overflow simply wraps, as int arithmetic does.
            int result = (((id != null ? id.hashCode() : 0) * 31) + this.type) * 31;
            String title = this.title;
            result = (result + (title != null ? title.hashCode() : 0)) * 31;
            String address = this.address;
            result = (result + (address != null ? address.hashCode() : 0)) * 31;
            LatLng latLng = this.latLng;
            result = (result + (latLng != null ? latLng.hashCode() : 0)) * 31;
            String openHours = this.openHours;
            result = (result + (openHours != null ? openHours.hashCode() : 0)) * 31;
            String phone = this.phone;
            result = (result + (phone != null ? phone.hashCode() : 0)) * 31;
            String email = this.email;
            result = (result + (email != null ? email.hashCode() : 0)) * 31;
            List<UiBottledGasProduct> products = this.products;
            if (products != null) {
                i = products.hashCode();
            }
            return result + i;
        }

        @Override
        public String toString() {
            // Lists every final field in constructor order. The helper call at the end appends the
            // product list and the closing text and returns the finished string.
            StringBuilder sb = StringBuilderHelper.newBuilder("UiBottledGasStationPoiDetail(id=");
            sb.append(this.id);
            sb.append(", type=");
            sb.append(this.type);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", address=");
            sb.append(this.address);
            sb.append(", latLng=");
            sb.append(this.latLng);
            sb.append(", openHours=");
            sb.append(this.openHours);
            sb.append(", phone=");
            sb.append(this.phone);
            sb.append(", email=");
            sb.append(this.email);
            sb.append(", products=");
            return StringBuilderHelper.appendObjectAndBuild(sb, this.products, ")");
        }
    }

    /**
     * Same structure as the bottled gas kind, with a required garage description in place of the
     * product list.
     */
    public static final class CarRepairPoiDetail extends PoiDetail {
        public final String address;
        public final String email;
        public final String garageDescription;
        public final String id;
        public final LatLng latLng;
        public final String openHours;
        public final String phone;
        public final int type;
        public final String title;

        public CarRepairPoiDetail(String id, int type, String title, String address, LatLng latLng, String openHours, String phone, String email, String garageDescription) {
            // The base receives the same defaults mask, so zIndex starts at -1 and favorite, alert
            // and bitmap start cleared here too.
            super(id, type, title, address, latLng, openHours, phone, email, 0, false, null, false, 3840);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(address, "address");
            Intrinsics.checkNotNullParameter(latLng, "latLng");
            Intrinsics.checkNotNullParameter(openHours, "openHours");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(email, "email");
            // The garage description is required non-null, so an empty string, not null, is the
            // only way to express that there is none.
            Intrinsics.checkNotNullParameter(garageDescription, "garageDescription");
            this.id = id;
            this.type = type;
            this.title = title;
            this.address = address;
            this.latLng = latLng;
            this.openHours = openHours;
            this.phone = phone;
            this.email = email;
            this.garageDescription = garageDescription;
        }

        /**
         * Equality needs the same subclass and all nine final fields equal, garageDescription
         * included; the base's mutable state is not consulted.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CarRepairPoiDetail) {
                    CarRepairPoiDetail uiCarRepairPoiDetail = (CarRepairPoiDetail) obj;
                    if (Intrinsics.areEqual(this.id, uiCarRepairPoiDetail.id) && this.type == uiCarRepairPoiDetail.type && Intrinsics.areEqual(this.title, uiCarRepairPoiDetail.title) && Intrinsics.areEqual(this.address, uiCarRepairPoiDetail.address) && Intrinsics.areEqual(this.latLng, uiCarRepairPoiDetail.latLng) && Intrinsics.areEqual(this.openHours, uiCarRepairPoiDetail.openHours) && Intrinsics.areEqual(this.phone, uiCarRepairPoiDetail.phone) && Intrinsics.areEqual(this.email, uiCarRepairPoiDetail.email) && Intrinsics.areEqual(this.garageDescription, uiCarRepairPoiDetail.garageDescription)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override // app.map.entities.PoiDetail
        public String getAddress() {
            return this.address;
        }

        @Override // app.map.entities.PoiDetail
        public String getId() {
            return this.id;
        }

        @Override // app.map.entities.PoiDetail
        public LatLng getLatLng() {
            return this.latLng;
        }

        @Override // app.map.entities.PoiDetail
        public String getOpenHours() {
            return this.openHours;
        }

        @Override // app.map.entities.PoiDetail
        public String getPhone() {
            return this.phone;
        }

        @Override // app.map.entities.PoiDetail
        public String getTitle() {
            return this.title;
        }

        @Override // app.map.entities.PoiDetail
        public int getType() {
            return this.type;
        }

        /**
         * Same 31-based fold as the other kinds. The garage description is added last without a
         * final multiply, matching its last place in equals.
         */
        @Override
        public int hashCode() {
            String id = this.id;
            int i = 0;
            int result = (((id != null ? id.hashCode() : 0) * 31) + this.type) * 31;
            String title = this.title;
            result = (result + (title != null ? title.hashCode() : 0)) * 31;
            String address = this.address;
            result = (result + (address != null ? address.hashCode() : 0)) * 31;
            LatLng latLng = this.latLng;
            result = (result + (latLng != null ? latLng.hashCode() : 0)) * 31;
            String openHours = this.openHours;
            result = (result + (openHours != null ? openHours.hashCode() : 0)) * 31;
            String phone = this.phone;
            result = (result + (phone != null ? phone.hashCode() : 0)) * 31;
            String email = this.email;
            result = (result + (email != null ? email.hashCode() : 0)) * 31;
            String garageDescription = this.garageDescription;
            if (garageDescription != null) {
                i = garageDescription.hashCode();
            }
            return result + i;
        }

        /**
         * Builds the text in field order. The last field and the closing parenthesis are appended
         * by the helper, whose result is returned.
         */
        @Override
        public String toString() {
            StringBuilder sb = StringBuilderHelper.newBuilder("UiCarRepairPoiDetail(id=");
            sb.append(this.id);
            sb.append(", type=");
            sb.append(this.type);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", address=");
            sb.append(this.address);
            sb.append(", latLng=");
            sb.append(this.latLng);
            sb.append(", openHours=");
            sb.append(this.openHours);
            sb.append(", phone=");
            sb.append(this.phone);
            sb.append(", email=");
            sb.append(this.email);
            sb.append(", garageDescription=");
            return StringBuilderHelper.appendStringAndBuild(sb, this.garageDescription, ")");
        }
    }

    /**
     * The richest kind: besides contact data, it carries products and services, promotions,
     * discounts, accepted cards and a country. All of these are required non-null.
     */
    public static final class ServiceStationPoiDetail extends PoiDetail {
        public final String address;
        public final List<UiCard> cards;
        public final Country country;
        public final List<UiDiscount> discounts;
        public final String email;
        public final String id;
        public final LatLng latLng;
        public final String openHours;
        public final String phone;
        public final UiProductAndServices productAndServices;
        public final List<UiPromo> promos;
        public final int type;
        public final String title;

        public ServiceStationPoiDetail(String id, int type, String title, String address, LatLng latLng, String openHours, String phone, String email, UiProductAndServices productAndServices, List<UiPromo> promos, List<UiDiscount> discounts, List<UiCard> cards, Country country) {
            // Uses the same base defaults as the other kinds. The email passed to super is not
            // stored by the base, so this class's own field is the only copy.
            super(id, type, title, address, latLng, openHours, phone, email, 0, false, null, false, 3840);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(address, "address");
            Intrinsics.checkNotNullParameter(latLng, "latLng");
            Intrinsics.checkNotNullParameter(openHours, "openHours");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(email, "email");
            // The five added reference arguments are checked after the common ones. Any null
            // throws before field assignment begins.
            Intrinsics.checkNotNullParameter(productAndServices, "productAndServices");
            Intrinsics.checkNotNullParameter(promos, "promos");
            Intrinsics.checkNotNullParameter(discounts, "discounts");
            Intrinsics.checkNotNullParameter(cards, "cards");
            Intrinsics.checkNotNullParameter(country, "country");
            this.id = id;
            this.type = type;
            this.title = title;
            this.address = address;
            this.latLng = latLng;
            this.openHours = openHours;
            this.phone = phone;
            this.email = email;
            this.productAndServices = productAndServices;
            // The lists are kept as passed, so changes made through the caller's references show
            // in this object's equality and hash.
            this.promos = promos;
            this.discounts = discounts;
            this.cards = cards;
            this.country = country;
        }

        /**
         * Compares all thirteen final fields in constructor order. List fields compare element by
         * element under the List equals contract.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ServiceStationPoiDetail) {
                    ServiceStationPoiDetail uiServiceStationPoiDetail = (ServiceStationPoiDetail) obj;
                    if (Intrinsics.areEqual(this.id, uiServiceStationPoiDetail.id) && this.type == uiServiceStationPoiDetail.type && Intrinsics.areEqual(this.title, uiServiceStationPoiDetail.title) && Intrinsics.areEqual(this.address, uiServiceStationPoiDetail.address) && Intrinsics.areEqual(this.latLng, uiServiceStationPoiDetail.latLng) && Intrinsics.areEqual(this.openHours, uiServiceStationPoiDetail.openHours) && Intrinsics.areEqual(this.phone, uiServiceStationPoiDetail.phone) && Intrinsics.areEqual(this.email, uiServiceStationPoiDetail.email) && Intrinsics.areEqual(this.productAndServices, uiServiceStationPoiDetail.productAndServices) && Intrinsics.areEqual(this.promos, uiServiceStationPoiDetail.promos) && Intrinsics.areEqual(this.discounts, uiServiceStationPoiDetail.discounts) && Intrinsics.areEqual(this.cards, uiServiceStationPoiDetail.cards) && Intrinsics.areEqual(this.country, uiServiceStationPoiDetail.country)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override // app.map.entities.PoiDetail
        public String getAddress() {
            return this.address;
        }

        @Override // app.map.entities.PoiDetail
        public String getId() {
            return this.id;
        }

        @Override // app.map.entities.PoiDetail
        public LatLng getLatLng() {
            return this.latLng;
        }

        @Override // app.map.entities.PoiDetail
        public String getOpenHours() {
            return this.openHours;
        }

        @Override // app.map.entities.PoiDetail
        public String getPhone() {
            return this.phone;
        }

        @Override // app.map.entities.PoiDetail
        public String getTitle() {
            return this.title;
        }

        @Override // app.map.entities.PoiDetail
        public int getType() {
            return this.type;
        }

        /**
         * Extends the same 31-multiplier fold over all thirteen fields in the order equals checks
         * them; country is added last without a multiply.
         */
        @Override
        public int hashCode() {
            String id = this.id;
            int i = 0;
            int result = (((id != null ? id.hashCode() : 0) * 31) + this.type) * 31;
            String title = this.title;
            result = (result + (title != null ? title.hashCode() : 0)) * 31;
            String address = this.address;
            result = (result + (address != null ? address.hashCode() : 0)) * 31;
            LatLng latLng = this.latLng;
            result = (result + (latLng != null ? latLng.hashCode() : 0)) * 31;
            String openHours = this.openHours;
            result = (result + (openHours != null ? openHours.hashCode() : 0)) * 31;
            String phone = this.phone;
            result = (result + (phone != null ? phone.hashCode() : 0)) * 31;
            String email = this.email;
            result = (result + (email != null ? email.hashCode() : 0)) * 31;
            UiProductAndServices productAndServices = this.productAndServices;
            result = (result + (productAndServices != null ? productAndServices.hashCode() : 0)) * 31;
            List<UiPromo> promos = this.promos;
            result = (result + (promos != null ? promos.hashCode() : 0)) * 31;
            List<UiDiscount> discounts = this.discounts;
            result = (result + (discounts != null ? discounts.hashCode() : 0)) * 31;
            List<UiCard> cards = this.cards;
            result = (result + (cards != null ? cards.hashCode() : 0)) * 31;
            Country country = this.country;
            if (country != null) {
                i = country.hashCode();
            }
            return result + i;
        }

        /**
         * Unlike the other two kinds, this builds the whole string with plain appends. Null fields
         * would print as "null".
         */
        @Override
        public String toString() {
            StringBuilder sb = StringBuilderHelper.newBuilder("UiServiceStationPoiDetail(id=");
            sb.append(this.id);
            sb.append(", type=");
            sb.append(this.type);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", address=");
            sb.append(this.address);
            sb.append(", latLng=");
            sb.append(this.latLng);
            sb.append(", openHours=");
            sb.append(this.openHours);
            sb.append(", phone=");
            sb.append(this.phone);
            sb.append(", email=");
            sb.append(this.email);
            sb.append(", productAndServices=");
            sb.append(this.productAndServices);
            sb.append(", promos=");
            sb.append(this.promos);
            sb.append(", discounts=");
            sb.append(this.discounts);
            sb.append(", cards=");
            sb.append(this.cards);
            sb.append(", country=");
            sb.append(this.country);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Receives every common value plus map state and a bit mask. A set mask bit replaces the
     * matching argument with a default: 256 gives zIndex -1, 512 gives favorite false and 2048
     * gives alert false. The email parameter is accepted but not stored in any base field.
     */
    public PoiDetail(String id, int type, String title, String address, LatLng latLng, String openHours, String phone, String email, int zIndex, boolean favorite, Bitmap bitmap, boolean alert, int defaultsMask) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.address = address;
        this.latLng = latLng;
        this.openHours = openHours;
        this.phone = phone;
        // Example: with mask 3840, 3840 & 256 = 256, which is nonzero, so zIndex becomes -1
        // whatever zIndex was passed. A mask of 0 would keep the passed 0.
        this.zIndex = (defaultsMask & 256) != 0 ? -1 : zIndex;
        this.favorite = (defaultsMask & 512) != 0 ? false : favorite;
        // The bitmap argument is not used; the field starts out null.
        this.bitmap = null;
        // 3840 & 2048 = 2048, so every subclass starts with alert false.
        this.alert = (defaultsMask & 2048) != 0 ? false : alert;
    }

    /**
     * All three subclasses override these getters. On their instances, the base versions run only
     * through super calls.
     */
    public String getAddress() {
        return this.address;
    }

    public String getId() {
        return this.id;
    }

    public LatLng getLatLng() {
        return this.latLng;
    }

    public String getOpenHours() {
        return this.openHours;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }
}
