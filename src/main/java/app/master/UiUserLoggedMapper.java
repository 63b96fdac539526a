/*
 * Turns a domain User into a UiUserLogged, taking the first name and the first last name and
 * deriving each flag from the user's access checks. The data and promotions flags are always true.
 */
package app.master;

import com.welnevo.app.domain.entities.authentication.User;

import app.mapper2.Mapper;

public final class UiUserLoggedMapper extends Mapper<User, UiUserLogged> {

    @Override
    public UiUserLogged map(User from) {
        String firstName = from.getFirstName();
        String lastName = from.getLastName1();
        boolean canShowYourDatas = true;
        // True when the user has either card type.
        boolean canShowYourCards = (from.hasAccessToCardsOfTypeStarresa())
            || (from.hasAccessToCardsOfTypePTV());
        boolean canShowYourPromotions = true;
        boolean canShowYourConsumptions = from.hasAccessToExpenses();
        boolean canShowYourBills = from.hasAccessToGeneralBills();
        // Needs both PTV card access and MineTro access. A user with PTV but no MineTro gets
        // canShowYourCards true yet this flag false.
        boolean canShowYourMineTro = (from.hasAccessToCardsOfTypePTV())
            && (from.hasAccessToMineTro());
        return new UiUserLogged(
            firstName,
            lastName,
            canShowYourDatas,
            canShowYourCards, canShowYourPromotions,
            canShowYourConsumptions,
            canShowYourBills,
            canShowYourMineTro);
    }
}
