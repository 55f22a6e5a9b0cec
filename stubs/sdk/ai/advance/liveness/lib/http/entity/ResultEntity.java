// Stand-in for the Advance.ai liveness service answer, parcelable so it can travel in an Intent.
package ai.advance.liveness.lib.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import ai.advance.common.entity.BaseResultEntity;

public class ResultEntity extends BaseResultEntity implements Parcelable {

    public ResultEntity() {
    }

    protected ResultEntity(Parcel in) {
        code = in.readString();
        message = in.readString();
        success = in.readByte() != 0;
        data = in.readString();
        transactionId = in.readString();
        pricingStrategy = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(message);
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(data);
        dest.writeString(transactionId);
        dest.writeString(pricingStrategy);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResultEntity> CREATOR = new Creator<ResultEntity>() {
        @Override
        public ResultEntity createFromParcel(Parcel in) {
            return new ResultEntity(in);
        }

        @Override
        public ResultEntity[] newArray(int size) {
            return new ResultEntity[size];
        }
    };
}
