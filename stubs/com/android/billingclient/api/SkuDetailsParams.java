// Stand-in for Play Billing's SkuDetailsParams (not served): the product type and ids to ask details for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsParams {

    private final String type;
    private final List<String> skusList;

    private SkuDetailsParams(String type, List<String> skusList) {
        this.type = type;
        this.skusList = skusList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getSkusList() {
        return skusList;
    }

    public static final class Builder {
        private String type;
        private List<String> skusList = new ArrayList<>();

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setSkusList(List<String> skusList) {
            this.skusList = new ArrayList<>(skusList);
            return this;
        }

        public SkuDetailsParams build() {
            // A missing type or id list is accepted here, while Play Billing's builder throws when
            // either is unset.
            return new SkuDetailsParams(type, skusList);
        }
    }
}
