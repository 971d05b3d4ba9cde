/*
 * Gson-mapped application configuration that combines plain settings with nested sections
 * (maintenance, notice, user data, list limits, legal links, filter flags), each bound to its JSON
 * key by @SerializedName; Lombok @Data adds accessors, equals, hashCode and toString.
 */
package io.dramerio.stable.api.entities.config;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class APPConfig {
    @SerializedName("k")
    public String sessionKey;
    @SerializedName("community_url")
    public String communityUrl;
    @SerializedName("hzserver")
    public String hZServer;
    @SerializedName("hzservice")
    public boolean hzservice;
    @SerializedName("motd_status")
    public String motdStatus;
    @SerializedName("fb_auth_url")
    public String fbLoginURL;
    @SerializedName("token_url_match")
    public String tokenUrlPattern;
    /**
     * Nested section objects stay null when their key is missing from the JSON, so check them
     * before use.
     */
    @SerializedName("server_maintenance")
    public ServerMaintenance serverMaintenance;
    @SerializedName("server_notice")
    public ServerNotice serverNotice;
    @SerializedName("tab_customid")
    public boolean CustomIdTabEnabled;
    @SerializedName("user")
    public UserConfig userConfig;
    @SerializedName("huwis")
    public HuwisLimits huwiLimits;
    @SerializedName("login_method")
    public int loginMethod;
    @SerializedName("legal_policies")
    public LegalPolicies legalPolicies;
    @SerializedName("vip_only_functions")
    public VipOnlyFunctions vipOnlyFunctions;

    /**
     * Because this method is declared here, the Lombok-generated equals uses it rather than a
     * generated one.
     */
    public boolean canEqual(Object o) {
        return o instanceof APPConfig;
    }
}
