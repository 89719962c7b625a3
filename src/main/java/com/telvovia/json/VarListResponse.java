/*
 * Gson-mapped string list under "varList" that starts empty rather than null.
 */
package com.telvovia.json;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class VarListResponse {
    
    @SerializedName("varList")
    public List<String> varList;
    
    public VarListResponse() {
        varList = new ArrayList<>();
    }
    
}
