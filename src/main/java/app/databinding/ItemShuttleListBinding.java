/*
 * Binds one shuttle to a list item. setShuttle stores it and raises a dirty bit; executeBindings
 * reads the name, number, info, vehicle plate and up to two drivers, then writes the texts and
 * visibility of every view. Bit 0x1 marks a new shuttle and 0x2 a full invalidation; either runs
 * the whole update, while higher bits set during the pass decide which driver entries are read.
 * The first driver section follows a non-empty list, the second only a list of exactly two, and
 * indexes are read only when those conditions hold.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

import ui.image.BindingAdapters;
import net.belteto.mobiliz.data.model.Driver;
import net.belteto.mobiliz.data.model.Shuttle;
import net.belteto.mobiliz.data.model.Vehicle;

public final class ItemShuttleListBinding extends ShuttleBindingBase {
    /**
     * Maps three layout text ids to slot indexes 13 to 15; no code in this class reads the table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.shuttle_item_text_2, 13);
        sViewsWithIds.put(R.id.shuttle_item_text_3, 14);
        sViewsWithIds.put(R.id.shuttle_item_text_1, 15);
    }

    public ItemShuttleListBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container,
            TextView nameText, TextView firstDriverLayout, TextView firstDriverLabel, TextView firstDriverPhone,
            TextView firstDriverName, TextView secondDriverLayout, TextView secondDriverLabel,
            TextView secondDriverPhone, TextView secondDriverName, TextView numberText, TextView plateText,
            TextView infoText) {
        super(bindingComponent, root, container, nameText, firstDriverLayout, firstDriverLabel, firstDriverPhone,
                firstDriverName, secondDriverLayout, secondDriverLabel, secondDriverPhone, secondDriverName,
                numberText, plateText, infoText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with 0x1 from setShuttle it forms the
                // 0x3 mask each step of executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted; the value must be a Shuttle or the cast throws.
        if (45 == variableId) {
            setShuttle((Shuttle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setShuttle(@Nullable Shuttle shuttle) {
        this.mShuttle = shuttle;
        synchronized(this) {
            // Bit 0x1 marks a new shuttle; the views change only when executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setShuttle call during the pass leaves a
            // fresh bit for the next pass.
            mDirtyFlags = 0L;
        }
        Shuttle shuttle = this.mShuttle;
        long shuttleChanged = dirtyFlags & 0x3L;
        String shuttleName;
        boolean hasTwoDrivers;
        String shuttleNumber;
        String shuttlePlate;
        ArrayList<Driver> shuttleDrivers;
        String shuttleInfo;
        boolean hasDrivers;

        if (shuttleChanged != 0L) {
            Vehicle shuttleVehicle;
            // A null shuttle leaves every value null, which later hides both driver sections and
            // writes null texts.
            if (shuttle != null) {
                shuttleNumber = shuttle.getNumber();
                shuttleVehicle = shuttle.getVehicle();
                shuttleDrivers = shuttle.getDrivers();
                shuttleInfo = shuttle.getInfo();
                shuttleName = shuttle.getName();
            } else {
                shuttleName = null;
                shuttleNumber = null;
                shuttleVehicle = null;
                shuttleDrivers = null;
                shuttleInfo = null;
            }
            // The plate is null when the shuttle has no vehicle.
            shuttlePlate = shuttleVehicle != null ? shuttleVehicle.getPlate() : null;
            int driversSize;
            // A null driver list counts as zero drivers.
            if (shuttleDrivers != null) {
                driversSize = shuttleDrivers.size();
            } else {
                driversSize = 0;
            }
            hasDrivers = driversSize > 0;
            // Only a size of exactly two shows the second driver; for example three drivers give
            // hasDrivers true and hasTwoDrivers false, so only the first driver is shown.
            hasTwoDrivers = driversSize == 2;

            // 0x80/0x200: read first driver, 0x40/0x100: skip it
            if (shuttleChanged != 0L) {
                if (hasDrivers) {
                    dirtyFlags |= 0x280L;
                } else {
                    dirtyFlags |= 0x140L;
                }
            }
            // 0x8/0x20: read second driver, 0x4/0x10: skip it
            if ((dirtyFlags & 0x3L) != 0L) {
                if (hasTwoDrivers) {
                    dirtyFlags |= 0x28L;
                } else {
                    dirtyFlags |= 0x14L;
                }
            }
        } else {
            shuttleName = null;
            shuttleDrivers = null;
            shuttleInfo = null;
            shuttleNumber = null;
            hasTwoDrivers = false;
            shuttlePlate = null;
            hasDrivers = false;
        }

        String secondDriverFullname;
        String secondDriverPhone;
        // The 0x8 and 0x20 bits are set above only for a list of exactly two, so index 1 exists; a
        // null entry at that index leaves both values null.
        if ((dirtyFlags & 0x28L) != 0L) {
            Driver secondDriver;
            if (shuttleDrivers != null) {
                secondDriver = shuttleDrivers.get(1);
            } else {
                secondDriver = null;
            }
            secondDriverFullname = (dirtyFlags & 0x8L) != 0L && secondDriver != null ? secondDriver.getFullname() : null;
            secondDriverPhone = (dirtyFlags & 0x20L) != 0L && secondDriver != null ? secondDriver.getPhone() : null;
        } else {
            secondDriverPhone = null;
            secondDriverFullname = null;
        }

        String firstDriverFullname;
        String firstDriverPhoneValue;
        // The 0x80 and 0x200 bits are set above only for a non-empty list, so index 0 exists.
        if ((dirtyFlags & 0x280L) != 0L) {
            Driver firstDriver;
            if (shuttleDrivers != null) {
                firstDriver = shuttleDrivers.get(0);
            } else {
                firstDriver = null;
            }
            firstDriverFullname = (dirtyFlags & 0x80L) != 0L && firstDriver != null ? firstDriver.getFullname() : null;
            firstDriverPhoneValue = (dirtyFlags & 0x200L) != 0L && firstDriver != null ? firstDriver.getPhone() : null;
        } else {
            firstDriverPhoneValue = null;
            firstDriverFullname = null;
        }

        long bindChanged = dirtyFlags & 0x3L;
        String firstDriverPhoneText;
        // Values for a hidden section are forced to null, so its views receive null texts.
        if (bindChanged != 0L) {
            if (!hasTwoDrivers) {
                secondDriverFullname = null;
            }
            if (!hasTwoDrivers) {
                secondDriverPhone = null;
            }
            if (!hasDrivers) {
                firstDriverFullname = null;
            }
            firstDriverPhoneText = hasDrivers ? firstDriverPhoneValue : null;
        } else {
            firstDriverPhoneText = null;
            secondDriverPhone = null;
            secondDriverFullname = null;
            firstDriverFullname = null;
        }

        // Every view is written whenever 0x3 was set, so a new shuttle replaces each text, with
        // null where a value is missing.
        if (bindChanged != 0L) {
            TextViewBindingAdapter.setText(this.nameText, shuttleName);
            // The layout, label, phone and name of each driver section all take the same flag, so
            // a section is switched as a unit.
            BindingAdapters.applyVisibility(this.firstDriverLayout, hasDrivers);
            BindingAdapters.applyVisibility(this.firstDriverLabel, hasDrivers);
            BindingAdapters.applyVisibility(this.firstDriverPhone, hasDrivers);
            TextViewBindingAdapter.setText(this.firstDriverPhone, firstDriverPhoneText);
            TextViewBindingAdapter.setText(this.firstDriverName, firstDriverFullname);
            BindingAdapters.applyVisibility(this.firstDriverName, hasDrivers);
            BindingAdapters.applyVisibility(this.secondDriverLayout, hasTwoDrivers);
            BindingAdapters.applyVisibility(this.secondDriverLabel, hasTwoDrivers);
            BindingAdapters.applyVisibility(this.secondDriverPhone, hasTwoDrivers);
            TextViewBindingAdapter.setText(this.secondDriverPhone, secondDriverPhone);
            BindingAdapters.applyVisibility(this.secondDriverName, hasTwoDrivers);
            TextViewBindingAdapter.setText(this.secondDriverName, secondDriverFullname);
            TextViewBindingAdapter.setText(this.numberText, shuttleNumber);
            TextViewBindingAdapter.setText(this.plateText, shuttlePlate);
            TextViewBindingAdapter.setText(this.infoText, shuttleInfo);
        }
    }
}
