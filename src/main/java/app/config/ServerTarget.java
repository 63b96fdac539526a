package app.config;

import app.resolve.model.Key;
import app.resolve.model.Token;

/**
 *
 * @info Server targets that key the endpoint paths of ApiEndpoints
 */
public final class ServerTarget extends Token{
    /**
     * Keys match only by identity, so each server target is the BrandTarget key of the deploy it
     * serves: mockBrand the development host with its cms fixtures, defaultBrand the test deploy
     * and testBrand the production deploy (the one given the prod URLs in ApiEndpoints).
     */
    public static final Key mockBrand = BrandTarget.defaultBrand;
    public static final Key defaultBrand = BrandTarget.testBrand;
    public static final Key testBrand = BrandTarget.productionBrand;
}
