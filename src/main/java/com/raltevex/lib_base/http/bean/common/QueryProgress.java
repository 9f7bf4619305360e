/*
 * Holds a task's progress view, with its definition steps typed as a list and its task steps left
 * as an untyped Object. Only the nested DefinitionStepsModel is Parcelable, so single steps can
 * travel in an Android Parcel while the outer object cannot. A step is flattened by writeToParcel
 * and rebuilt in one of two ways: through CREATOR, which calls the Parcel constructor, or by
 * readFromParcel on an existing instance. Both readers consume values in exactly the order
 * writeToParcel wrote them.
 */
package com.raltevex.lib_base.http.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 将@Keep注解添加到需要保持其名称的 java 类和类成员。
 * 这可以防止在使用 ProGuard 时出现类和类成员名称更改。
 */
@Keep
public class QueryProgress {

    public Object taskStepList;
    public String definitionName;
    public boolean isApplyUser;
    public String userName;
    public String userId;
    public String taskId;
    public List<CopyUser> copyUsers;
    public List<DefinitionStepsModel> definitionSteps;

    public static class DefinitionStepsModel implements Parcelable {

        public String id;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String definitionId;
        public String stepName;
        public String stepCode;
        public String stepDescription;
        public int stepSequence;
        public int sequenceType;
        public String taskUserNames;
        public int stepType;
        public String taskUsers;
        public String bumId;

        /**
         * Returning zero declares that the flattened form holds no special contents such as file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes twelve strings and three ints in this order: nine strings, two ints, one string,
         * one int, then two strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.createBy);
            dest.writeString(this.createTime);
            dest.writeString(this.updateBy);
            dest.writeString(this.updateTime);
            dest.writeString(this.definitionId);
            dest.writeString(this.stepName);
            dest.writeString(this.stepCode);
            dest.writeString(this.stepDescription);
            // The ints sit between strings, so reading a string at this position would misalign
            // every later value.
            dest.writeInt(this.stepSequence);
            dest.writeInt(this.sequenceType);
            dest.writeString(this.taskUserNames);
            dest.writeInt(this.stepType);
            dest.writeString(this.taskUsers);
            dest.writeString(this.bumId);
        }

        /**
         * Overwrites every field of an existing instance from the parcel. It must stay in step
         * with writeToParcel and the Parcel constructor, because a field added to one but not the
         * others shifts every later read.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.createBy = source.readString();
            this.createTime = source.readString();
            this.updateBy = source.readString();
            this.updateTime = source.readString();
            this.definitionId = source.readString();
            this.stepName = source.readString();
            this.stepCode = source.readString();
            this.stepDescription = source.readString();
            this.stepSequence = source.readInt();
            this.sequenceType = source.readInt();
            this.taskUserNames = source.readString();
            this.stepType = source.readInt();
            this.taskUsers = source.readString();
            this.bumId = source.readString();
        }

        /**
         * Empty constructor that sits alongside the Parcel one, so a step can also be created with
         * all fields unset.
         */
        public DefinitionStepsModel() {
        }

        /**
         * Used by CREATOR, and mirrors readFromParcel line for line.
         */
        protected DefinitionStepsModel(Parcel in) {
            this.id = in.readString();
            this.createBy = in.readString();
            this.createTime = in.readString();
            this.updateBy = in.readString();
            this.updateTime = in.readString();
            this.definitionId = in.readString();
            this.stepName = in.readString();
            this.stepCode = in.readString();
            this.stepDescription = in.readString();
            this.stepSequence = in.readInt();
            this.sequenceType = in.readInt();
            this.taskUserNames = in.readString();
            this.stepType = in.readInt();
            this.taskUsers = in.readString();
            this.bumId = in.readString();
        }

        /**
         * Android looks up this static CREATOR field by name to rebuild steps from a Parcel,
         * including arrays through newArray.
         */
        public static final Creator<DefinitionStepsModel> CREATOR = new Creator<DefinitionStepsModel>() {
            @Override
            public DefinitionStepsModel createFromParcel(Parcel source) {
                return new DefinitionStepsModel(source);
            }

            @Override
            public DefinitionStepsModel[] newArray(int size) {
                // The returned array holds only nulls until its entries are filled by the caller.
                return new DefinitionStepsModel[size];
            }
        };
    }
}
