package response;

import com.google.gson.annotations.SerializedName;

/**
 * An order's pay status: 0 and 1 still pending, 2 paid, anything else closed.
 */
public class ResultMapper {
    @SerializedName("status")
    public int status;

    public int getStatus() {
        return status;
    }
}
